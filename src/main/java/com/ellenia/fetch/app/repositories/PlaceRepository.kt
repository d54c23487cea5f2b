/*
 * Each call reads the auth token from UserRepository and errors at once when there is none;
 * otherwise it sends a GET through NetworkManager and parses the reply with a response class.
 * getPhoto instead blocks: it chains an image lookup on ImageRepository with a bitmap download.
 */
package com.ellenia.fetch.app.repositories

import android.graphics.Bitmap
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PlaceMenu
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.GetPlaceResponse
import com.ellenia.fetch.app.network.responses.GetPlacesResponse
import com.ellenia.fetch.app.network.responses.PlaceMenusResponse
import com.ellenia.fetch.app.utils.ImageUtility
import com.ellenia.fetch.app.utils.ResponseExtensions
import io.reactivex.Observable

/** Places from the app's server: search, details by external id, attached menus, photos. */
class PlaceRepository(private val networkManager: NetworkManager, private val imageService: ImageRepository) {

    /** Searches by name and tags; promoted places first, closed ones last. */
    fun getPlaces(searchString: String, tags: Array<String>?): Observable<List<Place>> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        val params = hashMapOf("search" to searchString)
        // Null tags leave the parameter out; ["pizza","vegan"] becomes "pizza,vegan", and an empty
        // array sends an empty value.
        tags?.let { params["tags"] = it.joinToString(",") }
        return networkManager.get("/places", params, token).map {
            val response = GetPlacesResponse(with(ResponseExtensions) { it.result() })
            // The order of concatenation sets the ranking; each group keeps the order the server
            // gave.
            response.promotedPlaces + response.defaultPlaces + response.closedPlaces
        }
    }

    fun getPlaceDetails(externalPlaceId: String): Observable<Place> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        return networkManager.get("/places/details", hashMapOf("externalPlaceId" to externalPlaceId), token).map {
            // A reply without a place becomes the Observable's error.
            GetPlaceResponse(with(ResponseExtensions) { it.result() }).place ?: throw Throwable("Place is null")
        }
    }

    fun getAttachedMenus(placeId: Int): Observable<List<PlaceMenu>> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        return networkManager.get("/places/$placeId/menus", HashMap(), token).map {
            PlaceMenusResponse(with(ResponseExtensions) { it.result() }).menus
        }
    }

    /** Blocks: looks the image up by id, then downloads and decodes it; null when either fails. */
    fun getPhoto(imageId: String): Bitmap? {
        // An id that is not a number, such as "abc", returns null with no request; "42" looks up
        // image 42.
        val url = imageId.toIntOrNull()?.let { imageService.getImageNonObservable(it)?.photoUrl } ?: return null
        // Blocks the calling thread until the first bitmap is emitted.
        return ImageUtility.getBitmapFromUrl(FetchApplication.instance, url).blockingFirst()
    }
}
