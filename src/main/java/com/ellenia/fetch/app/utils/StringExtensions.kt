/*
 * Treats null, blank text and the literal text "null" as having no value.
 */
package com.ellenia.fetch.app.utils

object StringExtensions {
    fun String?.isNotNullOrBlank(): Boolean {
        return this != null && !contentEquals("null") && !isBlank()
    }
}
