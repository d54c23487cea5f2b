package com.ellenia.fetch.app.ui.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ellenia.fetch.app.image.ImageUrlLoader
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Loads an image of the app's server by its id, rounded when asked.
 */
@BindingAdapter("loadApiImage", "round")
fun loadApiImage(view: ImageView, imageId: Int, round: Boolean) {
    // A top-level binding adapter has no owner to inject into, so the loader is looked up through
    // Koin's global context. This is null when Koin has not been started.
    val imageUrlLoader: ImageUrlLoader? =
        GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()
    // If Koin has not started, the image is not loaded and an error is logged, so binding still
    // goes on.
    if (imageUrlLoader == null) {
        Timber.e("ImageUrlLoader is null")
    } else {
        imageUrlLoader.displayImage(imageId, view, round)
    }
}
