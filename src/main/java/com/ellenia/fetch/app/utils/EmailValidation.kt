/*
 * Checks the whole string against Android's built-in EMAIL_ADDRESS pattern.
 */
package com.ellenia.fetch.app.utils

import android.util.Patterns

object EmailValidation {

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
