/*
 * Starts the device camera for a given file through a fragment with no view, which is added to the
 * activity, and reports a path to one stored callback when the camera answers. takePicture stores
 * the callback and passes the file's absolute path as a fragment argument. The fragment launches
 * the capture intent in onCreate. In onActivityResult it reports currentPhotoPath rather than that
 * argument, drops the callback and removes itself. If currentPhotoPath is still null when the
 * result arrives, nothing is reported.
 */
package com.ellenia.fetch.app.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellenia.fetch.app.constants.Constants
import java.io.File

/**
 * Takes a photo with the device's camera app into a file made by FileUtility.createImageFile,
 * and hands back its path when the camera app returns with a picture.
 */
object CameraManager {
    var currentPhotoPath: String? = null

    /**
     * Only one callback is held, so a second takePicture before the first result replaces it.
     */
    private var onResult: ((path: String) -> Unit)? = null

    fun takePicture(activity: FragmentActivity, file: File, onResult: (path: String) -> Unit) {
        this.onResult = onResult
        val fragment = CameraFragment().apply {
            arguments = Bundle().apply { putString("file", file.absolutePath) }
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "camera").commit()
    }

    /**
     * Has no view: starts the camera app and receives its result.
     */
    class CameraFragment : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A restored fragment does not launch the camera a second time; it only waits for the
            // result.
            if (savedInstanceState != null) return
            val file = File(requireArguments().getString("file")!!)
            // The write-permission flag lets the camera app write into the provider URI made for
            // the file.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, GenericFileProvider.getUriForFile(requireContext(), file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, Constants.CAMERA_REQUEST_CODE)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != Constants.CAMERA_REQUEST_CODE) return
            val path = currentPhotoPath
            // A cancelled capture or a null path gives no callback, but the callback is cleared
            // either way.
            if (resultCode == Activity.RESULT_OK && path != null) onResult?.invoke(path)
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
