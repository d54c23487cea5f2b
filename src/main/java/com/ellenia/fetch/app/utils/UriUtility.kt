package com.ellenia.fetch.app.utils

import android.net.Uri
import android.provider.MediaStore
import com.ellenia.fetch.app.FetchApplication

object UriUtility {
    /**
     * Gets the path from a Uri object.
     * @param uri The Uri object.
     * @return The path, or null if the Uri object is null.
     */
    fun getPath(uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        // This asks for the media DATA column, which holds a file path for MediaStore content
        // URIs.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = FetchApplication.getInstance()
            .contentResolver.query(uri, projection, null, null, null)
        return if (cursor != null) cursor.use {
            // This throws if the provider returns a cursor without the DATA column; the cursor is
            // closed either way.
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // An empty cursor gives no path.
            if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
        } else uri.path
    }
}
