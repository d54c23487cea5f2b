/*
 * Adds a Context extension that gets the LayoutInflater from the system inflater service.
 */
package com.ellenia.fetch.app.utils

import android.content.Context
import android.view.LayoutInflater

object ContextExtensions {

    fun Context.getLayoutInflator(): LayoutInflater {
        return this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
