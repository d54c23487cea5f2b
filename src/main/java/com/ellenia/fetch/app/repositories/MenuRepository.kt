/*
 * Loads a vendor menu by id and fills in each item's image URL before emitting it. getMenu needs a
 * stored auth token, sends a GET request, parses the reply into a menu, then resolves item photos
 * through the image repository one by one.
 */
package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.MenuResponse
import com.ellenia.fetch.app.utils.ResponseExtensions
import io.reactivex.Observable
import org.json.JSONException
import java.io.IOException

class MenuRepository(private val networkManager: NetworkManager, private val imageService: ImageRepository) {

    fun getMenu(id: Int): Observable<Vendor.Menu> {
        // Without a token no request is sent; the caller receives an error Observable instead.
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("Login token error"))
        val params = hashMapOf<String, String>()

        return networkManager.get("/menus/$id", params, token)
            .switchMap { response ->
                Observable.create<Vendor.Menu> { emitter ->
                    val menu = MenuResponse(with(ResponseExtensions) { response.result() }).menu
                    if (menu == null) {
                        // A response with no menu ends the stream with an error rather than
                        // emitting nothing.
                        emitter.onError(Throwable("Menu is null"))
                    } else {
                        for (menuItem in menu.menuItems) {
                            // Lookups run sequentially inside the emitter, so a menu of N items
                            // with positive image ids makes N image calls.
                            menuItem.imageUrl = getPhotoUrl(menuItem.imageId)
                        }
                        emitter.onNext(menu)
                    }
                }
            }
    }

    @Throws(IOException::class, JSONException::class)
    private fun getPhotoUrl(photoId: Int): String {
        // Ids of zero or below skip the lookup, and a missing image also yields an empty string.
        return if (photoId > 0) {
            imageService.getImageNonObservable(photoId)?.photoUrl.orEmpty()
        } else {
            ""
        }
    }
}
