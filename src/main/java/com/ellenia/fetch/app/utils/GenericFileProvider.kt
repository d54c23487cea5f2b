/*
 * The helper builds a content Uri for a file; the authority, the package name plus a fixed suffix,
 * must match the one this provider is declared with.
 */
package com.ellenia.fetch.app.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

class GenericFileProvider : FileProvider() {
    companion object {
        fun getUriForFile(context: Context, file: File): Uri {
            return FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".com.ellenia.fetch.app.utils.GenericFileProvider",
                    file)
        }
    }
}
