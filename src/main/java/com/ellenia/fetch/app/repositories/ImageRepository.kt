package com.ellenia.fetch.app.repositories

import android.content.Context
import com.ellenia.fetch.app.models.FetchServerImage
import com.ellenia.fetch.app.models.ImageServiceImage
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.GetImageResponse
import com.ellenia.fetch.app.utils.ResponseExtensions
import io.reactivex.Observable
import org.json.JSONException
import java.io.IOException

/** Images on the app's server: searched by label, looked up by id, uploaded from a file (these two block). */
class ImageRepository(private val networkManager: NetworkManager) {

    /** Null when signed out or when the reply holds no image. */
    @Throws(IOException::class, JSONException::class)
    fun getImageNonObservable(photoId: Int): FetchServerImage? {
        // Signed out returns null instead of an error, unlike the Observable methods.
        val token = UserRepository.authToken() ?: return null
        // Null also when no response came back at all.
        val response = networkManager.getRequest("/images/$photoId", HashMap(), token) ?: return null
        return GetImageResponse(with(ResponseExtensions) { response.result() }).fetchServerImage
    }

    /** Images whose label matches [query], as the image search lists them. */
    fun searchImages(query: String): Observable<List<ImageServiceImage>> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        // A reply without an images array gives an empty list.
        return networkManager.get("/images/search", hashMapOf("query" to query), token).map { response ->
            val array = with(ResponseExtensions) { response.result() }?.optJSONArray("images")
            (0 until (array?.length() ?: 0)).map { ImageServiceImage(array!!.getJSONObject(it)) }
        }
    }

    /** Uploads the file at filePath (a path or URL Glide can load); null when the upload fails. */
    fun postImageFileNonObservable(context: Context, filePath: String): FetchServerImage? {
        val token = UserRepository.authToken() ?: return null
        // Null when the request could not be made at all.
        val response = networkManager.postFileNonObservble(context, "/images", filePath, token) ?: return null
        // A status outside 2xx is treated as a failed upload.
        if (!response.isSuccessful) return null
        return GetImageResponse(with(ResponseExtensions) { response.result() }).fetchServerImage
    }
}
