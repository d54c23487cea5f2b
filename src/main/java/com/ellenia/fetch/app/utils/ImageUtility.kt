/*
 * Wraps a blocking Glide bitmap load in an Observable, so the download runs on whichever thread
 * subscribes and the loaded bitmap is emitted as one item.
 */
package com.ellenia.fetch.app.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

import io.reactivex.Observable

class ImageUtility {

    companion object {
        fun getBitmapFromUrl(context: Context, imageUrl: String): Observable<Bitmap> {
            return Observable.create { emitter ->
                emitter.onNext(
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get()
                )
            }
        }
    }

}
