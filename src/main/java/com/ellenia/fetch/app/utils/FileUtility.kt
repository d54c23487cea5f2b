/*
 * When the returned Observable is subscribed, creates a uniquely named JPEG temp file with a
 * timestamp prefix in the app's external pictures directory.
 */
package com.ellenia.fetch.app.utils

import android.content.Context
import android.os.Environment

import io.reactivex.Observable

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object FileUtility {
    fun createImageFile(context: Context): Observable<File> {
        return Observable.create {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_${timeStamp}_"
            // If this directory is null, createTempFile falls back to the system temp directory.
            val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",  /* suffix */
                    storageDir /* directory */
            )

            // Records the path in CameraManager.currentPhotoPath on each subscription, before the
            // file is emitted.
            CameraManager.currentPhotoPath = image.absolutePath
            it.onNext(image)
        }

    }
}
