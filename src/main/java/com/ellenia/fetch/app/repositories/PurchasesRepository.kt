package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.network.NetworkManager
import okhttp3.Response
import org.json.JSONObject

/**
 * A driver's purchases for a fetch. The two blocking calls hand back the server's response as it
 * is; the receipt worker checks isSuccessful.
 */
class PurchasesRepository(private val networkManager: NetworkManager, private val imageService: ImageRepository) {

    /**
     * The token is read when this is called and is null once signed out. The response's status
     * isn't checked here.
     */
    fun sendImageForPurchase(purchaseId: Int, imageId: Int): Response? =
        networkManager.postRequest("/purchases/$purchaseId/image", JSONObject().put("imageId", imageId), UserRepository.authToken())

    /**
     * The body is an empty JSON object, and the purchase id in the path is all the server gets.
     */
    fun finishPurchase(purchaseId: Int): Response? =
        networkManager.postRequest("/purchases/$purchaseId/finish", JSONObject(), UserRepository.authToken())
}
