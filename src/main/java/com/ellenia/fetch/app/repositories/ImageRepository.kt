package com.ellenia.fetch.app.repositories

import android.content.Context
import com.ellenia.fetch.app.models.FetchServerImage
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.GetImageResponse
import com.ellenia.fetch.app.utils.ResponseExtensions
import org.json.JSONException
import java.io.IOException

/** Images on the app's server: looked up by id, uploaded from a file. Both calls block. */
class ImageRepository(private val networkManager: NetworkManager) {

    /** Null when signed out or when the reply holds no image. */
    @Throws(IOException::class, JSONException::class)
    fun getImageNonObservable(photoId: Int): FetchServerImage? {
        val token = UserRepository.authToken() ?: return null
        val response = networkManager.getRequest("/images/$photoId", HashMap(), token) ?: return null
        return GetImageResponse(with(ResponseExtensions) { response.result() }).fetchServerImage
    }

    /** Uploads the file at filePath (a path or URL Glide can load); null when the upload fails. */
    fun postImageFileNonObservable(context: Context, filePath: String): FetchServerImage? {
        val token = UserRepository.authToken() ?: return null
        val response = networkManager.postFileNonObservble(context, "/images", filePath, token) ?: return null
        if (!response.isSuccessful) return null
        return GetImageResponse(with(ResponseExtensions) { response.result() }).fetchServerImage
    }
}
