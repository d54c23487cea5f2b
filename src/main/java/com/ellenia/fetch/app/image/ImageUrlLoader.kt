/*
 * Resolves image ids to photo URLs and shows them with Glide, checking a UrlMemoryCache first and
 * otherwise looking the URL up through ImageRepository on a pool of five threads. displayImage
 * records which id each ImageView now wants. A PhotosLoader task fetches and caches the URL, then
 * posts a UrlDisplayer to the view's activity. Both tasks call imageViewReused before acting, so a
 * recycled view that was given another id meanwhile does not get a stale image. imageUrl does the
 * same cache-then-repository lookup synchronously.
 */
package com.ellenia.fetch.app.image

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.fetch.app.repositories.ImageRepository
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

//this class uses a very simple logic to resolve image urls in parallel and display them with Glide
class ImageUrlLoader(private val memoryCache: UrlMemoryCache, private val imageService: ImageRepository) {

    /**
     * Weak keys let views be collected; synchronized because worker threads read the map.
     */
    private val imageViews: MutableMap<ImageView, Int> = Collections.synchronizedMap(WeakHashMap())
    /**
     * At most five lookups run at once; further tasks wait in the pool's queue.
     */
    private var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    fun displayImage(imageId: Int, imageView: ImageView, round: Boolean = false) {
        // Stored before anything else, so tasks still queued for an earlier id on this view see a
        // mismatch and stop.
        imageViews[imageView] = imageId
        val photoUrl = memoryCache.get(imageId)
        if (photoUrl != null && photoUrl.isNotBlank()) {
            var glideRequest = Glide.with(imageView).load(photoUrl)
            if (round) {
                glideRequest = glideRequest.apply(RequestOptions.circleCropTransform())
            }
            glideRequest.into(imageView)
        } else {
            // Clears the previous picture while the URL is looked up.
            imageView.setImageBitmap(null)
            queuePhoto(imageId, imageView, round)
        }

    }

    private fun queuePhoto(imageId: Int, imageView: ImageView, round: Boolean = false) {
        val photoToLoad = PhotoToLoad(imageId, imageView, round)
        executorService.submit(PhotosLoader(photoToLoad))
    }

    private fun getImageUrl(imageId: Int): String? {
        var photoUrl: String? = null
        try {
            val image = imageService.getImageNonObservable(imageId)
            photoUrl = image?.photoUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return photoUrl
    }

    inner class PhotoToLoad(var imageId: Int, var imageView: ImageView, var round: Boolean = false)

    inner class PhotosLoader(var photoToLoad: PhotoToLoad) : Runnable {

        override fun run() {
            if (imageViewReused(photoToLoad))
                return
            val photoUrl = getImageUrl(photoToLoad.imageId)
            // An id with no url, or a failed lookup, shows nothing and is not cached.
            memoryCache.put(photoToLoad.imageId, photoUrl ?: return)
            // Checked again because the blocking lookup may have outlasted the view's binding.
            if (imageViewReused(photoToLoad))
                return
            val displayer: UrlDisplayer = UrlDisplayer(photoUrl, photoToLoad)
            // Requires the view's context to be an Activity, or the cast throws.
            val activity = photoToLoad.imageView.context as Activity
            activity.runOnUiThread(displayer)
        }
    }

    //Used to display the image on the UI thread
    inner class UrlDisplayer(var url: String?, var photoToLoad: PhotoToLoad) : Runnable {

        override fun run() {
            if (imageViewReused(photoToLoad))
                return

            if (url.isNullOrBlank())
                return
            if (url != null && url!!.isNotBlank()) {
                val imageView = photoToLoad.imageView
                val round = photoToLoad.round

                var glideRequest = Glide.with(imageView).load(url)
                if (round) {
                    glideRequest = glideRequest.apply(RequestOptions.circleCropTransform())
                }
                glideRequest.into(imageView)
            }
        }


    }

    /**
     * Example: a view asked for id 7 and then id 9; the task for 7 finds 9 here, returns true and
     * stops. A missing entry also counts as reused.
     */
    internal fun imageViewReused(photoToLoad: PhotoToLoad): Boolean {
        val tag = imageViews[photoToLoad.imageView]
        return (tag == null || tag != photoToLoad.imageId)
    }

    /** The image's URL, from the cache or else looked up on the server (blocking: call it off the main thread). */
    fun imageUrl(imageId: Int): String? =
        memoryCache.get(imageId)?.takeIf { it.isNotBlank() } ?: getImageUrl(imageId)?.also { memoryCache.put(imageId, it) }

    /**
     * Empties only the URL cache; Glide's own caches are untouched.
     */
    fun clearCache() {
        memoryCache.clear()
    }
}
