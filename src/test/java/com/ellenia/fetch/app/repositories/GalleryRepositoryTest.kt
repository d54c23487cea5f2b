/*
 * Registers a content provider that returns empty cursors and starts a gallery pick whose callback
 * records paths. It then hands onActivityResult an OK result for an image URI under that
 * provider's authority. With no row to read, the path given to the callback is expected to be the
 * URI's own string. The callback's second argument is ignored.
 */
package com.ellenia.fetch.app.repositories

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.ellenia.fetch.app.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A gallery pick hands its image on to the screen that asked for it. */
@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {

    /** A gallery app's provider that has no row for the picked image. */
    class NoRows : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns an empty cursor with the requested columns. The other operations do
         * nothing and report no rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(projection)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun anImageItsProviderHasNoRowForIsHandedOnAsItsUri() {
        // The provider is registered under the authority that the picked URI uses, so resolving
        // that URI reaches it.
        Robolectric.buildContentProvider(NoRows::class.java).create("com.example.gallery")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<String>()
        // The callback given here is the one that the later onActivityResult call invokes.
        GalleryRepository.startGallery(activity) { path, _ -> picked += path }

        val uri = Uri.parse("content://com.example.gallery/images/7")
        // The result is delivered directly, with the gallery request code and RESULT_OK.
        GalleryRepository.onActivityResult(activity, Constants.GALLERY_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(uri))

        assertEquals(listOf(uri.toString()), picked)
    }
}
