package com.ellenia.fetch.app.repositories

import android.app.Activity
import android.content.Intent
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.utils.UriUtility

/**
 * Picks an image from the device's gallery. The activity forwards its result here
 * (onActivityResult with Constants.GALLERY_REQUEST_CODE); one pick is pending at a time.
 */
object GalleryRepository {

    /**
     * Only the last callback is kept; a second startGallery replaces the first.
     */
    private var onResult: ((path: String, Any?) -> Unit)? = null

    fun startGallery(activity: Activity, onResult: (path: String, Any?) -> Unit) {
        this.onResult = onResult
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.startActivityForResult(intent, Constants.GALLERY_REQUEST_CODE)
    }

    /** True when the result was a gallery pick; a picked image is handed on as a file path. */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != Constants.GALLERY_REQUEST_CODE) return false
        val callback = onResult
        // Cleared before use, so a repeated result cannot call it again; a cancelled pick clears
        // it too.
        onResult = null
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            // Falls back to the URI text when no file path resolves; the URI itself goes as the
            // second argument.
            callback?.invoke(UriUtility.getPath(uri) ?: uri.toString(), uri)
        }
        return true
    }
}
