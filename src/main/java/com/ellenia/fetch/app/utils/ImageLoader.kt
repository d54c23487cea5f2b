/*
 * Shows bitmaps in ImageViews. A cached bitmap is shown at once; otherwise the view is blanked and
 * a pooled task fetches the photo through the repository, caches it and posts it back to the UI
 * thread. imageViews holds the latest key asked for each view, and each stage of the task checks
 * it, so a view rebound to another key never gets a stale bitmap.
 */
package com.ellenia.fetch.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.ellenia.fetch.app.repositories.PlaceRepository

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ImageLoader(
    private val memoryCache: MemoryCache,
    private val placeService: PlaceRepository
) {
    private val imageViews: MutableMap<ImageView, String> = Collections.synchronizedMap(WeakHashMap())
    private var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    fun displayImage(key: String, imageId: String, imageView: ImageView) {
        // Recorded before anything else so that tasks already queued for this view see the new key
        // and drop their results.
        imageViews[imageView] = key
        val bitmap = memoryCache[key]
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.setImageBitmap(null)
            queuePhoto(key, imageId, imageView)
        }
    }

    private fun queuePhoto(key: String, imageId: String, imageView: ImageView) {
        val photoToLoad = PhotoToLoad(imageId, key, imageView)
        executorService.submit(PhotosLoader(photoToLoad))
    }

    /**
     * Any repository failure is printed and turned into null, which PhotosLoader treats as nothing
     * to cache or show.
     */
    private fun getBitmap(imageId: String): Bitmap? {
        return try {
            placeService.getPhoto(imageId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun clearCache() {
        memoryCache.clear()
    }

    // Task for the queue
    inner class PhotoToLoad(
        var placeId: String,
        var placeName: String,
        var imageView: ImageView
    )


    inner class PhotosLoader(var photoToLoad: PhotoToLoad) : Runnable {
        override fun run() {
            if (imageViewReused(photoToLoad)) {
                return
            }
            val bitmap = getBitmap(photoToLoad.placeId)
            // A null bitmap ends the task here. The cache entry is stored under the display key,
            // not the photo id, which matches how displayImage looks it up.
            memoryCache.put(photoToLoad.placeName, bitmap ?: return)
            if (imageViewReused(photoToLoad)) {
                return
            }
            val displayer = BitmapDisplayer(bitmap, photoToLoad)
            val activity = photoToLoad.imageView.context as Activity
            activity.runOnUiThread(displayer)
        }
    }


    // True when the view has since been bound to a different key
    internal fun imageViewReused(photoToLoad: PhotoToLoad): Boolean {
        val tag = imageViews[photoToLoad.imageView]
        return tag == null || tag != photoToLoad.placeName
    }

    inner class BitmapDisplayer(var bitmap: Bitmap?, var photoToLoad: PhotoToLoad) :
        Runnable {
        override fun run() {
            // Checked once more on the UI thread, because a newer displayImage call may have
            // rebound the view after this was posted.
            if (imageViewReused(photoToLoad)) return
            if (bitmap != null) photoToLoad.imageView.setImageBitmap(bitmap)
        }
    }

}
