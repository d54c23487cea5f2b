/*
 * Tip type strings: a preset amount or a custom one.
 */
package com.ellenia.fetch.app.constants

object TipType {
    const val PRESET = "preset"
    const val CUSTOM = "custom"
}
