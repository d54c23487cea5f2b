/*
 * Every server call goes through signedInGet, signedInPost, or the same steps inside getHistory.
 * Each reads the auth token from UserRepository and returns an Observable error at once when there
 * is none; otherwise it sends the request through NetworkManager and maps the response JSON with a
 * parser lambda. A parser that throws, for example on a missing fetch or action, becomes that
 * Observable's error. Loading the active fetches also writes the first two into private
 * preferences, which the companion reads back without needing an instance. The companion also
 * turns stop, purchase and user JSON into models.
 */
package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.database.Purchase
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PreFetchAttributes
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.AddTipResponse
import com.ellenia.fetch.app.network.responses.FetchActionResponse
import com.ellenia.fetch.app.network.responses.FetchItemResponse
import com.ellenia.fetch.app.network.responses.FetchesResponse
import com.ellenia.fetch.app.network.responses.GetFetchDetailsResponse
import com.ellenia.fetch.app.network.responses.PendingFetchesResponse
import com.ellenia.fetch.app.preferences.PreferenceManager
import com.ellenia.fetch.app.utils.ResponseExtensions
import com.ellenia.fetch.app.utils.getPrivatePreferences
import com.ellenia.fetch.app.utils.toJson
import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches on the app's server: the driver's active and pending ones, accepting, declining, tips,
 * stop actions and price checks. The current fetch ids and states are kept in preferences for the
 * error reporter.
 */
class FetchRepository(
    private val networkManager: NetworkManager,
    private val imageService: ImageRepository,
    private val preferenceManager: PreferenceManager
) {

    /** The signed-in user's fetches under way; the first is the current one, the second the next. */
    fun getActiveFetchesObservable(): Observable<ArrayList<Fetch>> =
        signedInGet("/fetches/active") { FetchesResponse(it).fetches }.doOnNext { storeFetchData(it) }

    /** Fetches offered to this driver. */
    fun getPendingFetchesObservable(): Observable<ArrayList<Fetch>> =
        signedInGet("/fetches/pending") { PendingFetchesResponse(it).fetches }

    /**
     * Emits an error instead of a value when the reply holds no fetch.
     */
    fun getFetch(fetchId: Int): Observable<Fetch> =
        signedInGet("/fetches/$fetchId") { GetFetchDetailsResponse(it).fetch ?: throw Throwable("Fetch is null") }

    /**
     * Sends an empty JSON body and emits the accepted fetch as the server returns it.
     */
    fun postAcceptFetch(fetchId: Int): Observable<Fetch> =
        signedInPost("/fetches/$fetchId/accept", JSONObject()) {
            GetFetchDetailsResponse(it).fetch ?: throw Throwable("Fetch is null")
        }

    /**
     * The reason is sent as the only field of the body; the reply must hold an action, or the
     * Observable errors.
     */
    fun declineFetch(fetchId: Int, reason: String): Observable<FetchAction> =
        signedInPost("/fetches/$fetchId/decline", JSONObject().put("reason", reason)) { action(it) }

    /** A stop or message action (FetchActionTypes), e.g. arriveAtStop with its fetchStopId. */
    fun postAction(fetchId: Int, type: String, fetchStopId: Int = 0, text: String = "", value: Double = 0.0,
                   imageId: Int = 0): Observable<FetchAction> {
        // Every field is always sent; values the caller leaves out go as 0, 0.0 or an empty
        // string.
        val body = JSONObject().put("type", type).put("fetchStopId", fetchStopId).put("text", text)
            .put("value", value).put("imageId", imageId)
        return signedInPost("/fetches/$fetchId/actions", body) { action(it) }
    }

    /** The driver's purchase at a pickup, amount in cents (the fetch's createPurchase); the new purchase's id. */
    fun createPurchase(fetchId: Int, fetchStopId: Int, amount: Int): Observable<Int> =
        signedInPost("/fetches/$fetchId/purchases", JSONObject().put("amount", amount).put("fetchStopId", fetchStopId)) {
            // Emits an error both when there is no purchase object and when its id is missing or
            // 0. For example, {"purchase":{"id":0}} fails the takeIf check, while
            // {"purchase":{"id":57}} emits 57.
            it?.optJSONObject("purchase")?.optInt("id")?.takeIf { id -> id > 0 } ?: throw Throwable("Purchase is null")
        }

    /**
     * The tip goes as the only body field; AddTipResponse parses the reply.
     */
    fun addTip(fetchId: Int, tip: Int): Observable<AddTipResponse> =
        signedInPost("/fetches/$fetchId/tip", JSONObject().put("tip", tip)) { AddTipResponse(it) }

    /** Prices the stops (with the coupon, when one is given) before a fetch is posted. */
    fun validate(couponCode: String?, stops: JSONArray): Observable<PreFetchAttributes> {
        // A null coupon is sent as an empty string rather than being left out of the body.
        val body = JSONObject().put("couponCode", couponCode ?: "").put("stops", stops)
        return signedInPost("/fetches/validate", body) { result ->
            val fetch = result?.optJSONObject("fetch") ?: throw Throwable("Fetch is null")
            // The fee is computed on the device from the stored percent, not taken from the reply.
            val fee = preferenceManager.getTransactionFeeData()
            // A missing total counts as 0.0, which makes the transaction fee 0 as well. With a
            // total of 20.0 and a stored percent of 3, the fee is 20.0 * 3 / 100.0 = 0.6; the
            // division by 100.0 keeps the result in floating point.
            val total = fetch.optDouble("estimatedTotalCharge", 0.0)
            PreFetchAttributes(
                deliveryFee = fetch.optDouble("deliveryFee", 0.0),
                distance = fetch.optDouble("distance", 0.0),
                estimatedServiceFee = fetch.optDouble("estimatedServiceFee", 0.0),
                discount = fetch.optDouble("discount", 0.0),
                estimatedTotalCharge = total,
                estimatedDriverCut = fetch.optDouble("estimatedDriversCut", 0.0),
                transactionFee = total * fee.transactionFeePercent / 100.0,
                transactionFeePercent = fee.transactionFeePercent,
                transactionFeeLabel = fee.transactionFeeLabel,
                serviceFeeDescription = fetch.optString("serviceFeeDescription")
            )
        }
    }

    /**
     * Builds the stops array that validate sends, from the cart per place and the drop-off place.
     */
    fun getStops(checkoutPlaces: HashMap<String, ShoppingCartForPlace>, dropoffPlace: Place?): JSONArray? =
        checkoutPlaces.toJson(dropoffPlace)

    /** The signed-in user's finished fetches, newest first: one page, from [offset]. */
    fun getHistory(offset: Int): Observable<ArrayList<Fetch>> {
        // Same flow as signedInGet, except that it passes the page offset as a string query
        // parameter (20 becomes "20").
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        return networkManager.get("/fetches/history", hashMapOf("offset" to "$offset"), token).map { FetchesResponse(result(it)).fetches }
    }

    /**
     * Turns an empty or action-less reply into an error, through the enclosing map.
     */
    private fun action(result: JSONObject?): FetchAction =
        FetchActionResponse(result).fetchAction ?: throw Throwable("Fetch action is null")

    /**
     * Sends no request when signed out; GET requests carry no query parameters.
     */
    private fun <T> signedInGet(path: String, parse: (JSONObject?) -> T): Observable<T> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        return networkManager.get(path, HashMap(), token).map { parse(result(it)) }
    }

    /**
     * The caller builds the body; as with signedInGet, nothing is sent without a token.
     */
    private fun <T> signedInPost(path: String, body: JSONObject, parse: (JSONObject?) -> T): Observable<T> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        return networkManager.post(path, body, token).map { parse(result(it)) }
    }

    /**
     * Hands the HTTP response to the ResponseExtensions result extension, which gives the JSON
     * object every parser here receives.
     */
    private fun result(response: Response) = with(ResponseExtensions) { response.result() }

    /**
     * Missing entries become 0 and "". One active fetch clears the supplementary pair; an empty
     * list clears all four values.
     */
    private fun storeFetchData(active: List<Fetch>) {
        // apply() updates the in-memory preferences at once and writes them to disk later, without
        // waiting.
        preferences().edit()
            .putInt(Constants.FETCH_ID, active.getOrNull(0)?.fetchId?.toInt() ?: 0)
            .putString(Constants.FETCH_STATE, active.getOrNull(0)?.state ?: "")
            .putInt(Constants.SUPPLEMENTARY_FETCH_ID, active.getOrNull(1)?.fetchId?.toInt() ?: 0)
            .putString(Constants.SUPPLEMENTARY_FETCH_STATE, active.getOrNull(1)?.state ?: "")
            .apply()
    }

    /** The current and next fetch as last loaded; ids are 0 and states empty when there is none. */
    data class StoredFetchData(
        val fetchId: Int,
        val fetchState: String,
        val supplementaryFetchId: Int,
        val supplementaryFetchState: String
    )

    companion object {
        /**
         * Resolved from FetchApplication.instance on each call, so it works without a repository
         * instance, but only once the application object exists.
         */
        private fun preferences() = FetchApplication.instance.getPrivatePreferences()

        /**
         * Reads back the values storeFetchData wrote, with 0 and "" when nothing has been stored;
         * the ?: covers getString's nullable return type.
         */
        fun getStoredFetchDataFromPreferences(): StoredFetchData = preferences().let {
            StoredFetchData(
                it.getInt(Constants.FETCH_ID, 0),
                it.getString(Constants.FETCH_STATE, "") ?: "",
                it.getInt(Constants.SUPPLEMENTARY_FETCH_ID, 0),
                it.getString(Constants.SUPPLEMENTARY_FETCH_STATE, "") ?: ""
            )
        }

        /**
         * Each stop and its items carry the given fetchId. A null array gives an empty list.
         */
        fun parseStops(stops: JSONArray?, fetchId: Long): ArrayList<Stop> {
            val list = ArrayList<Stop>()
            // The loop runs zero times when stops is null, so the !! below never runs on null.
            for (i in 0 until (stops?.length() ?: 0)) {
                val json = stops!!.getJSONObject(i)
                val items = json.optJSONArray("items")
                // Missing numbers become 0 or 0.0, missing strings "" and missing booleans false.
                // serviceFeePercent alone stays null when its key is absent, so an absent value
                // stays distinct from 0.
                list.add(Stop(
                    fetchId = fetchId,
                    id = json.optInt("id"),
                    name = json.optString("name"),
                    latitude = json.optDouble("latitude", 0.0),
                    longitude = json.optDouble("longitude", 0.0),
                    driverNeedsToOrder = json.optBoolean("needToOrder"),
                    driverNeedsToPay = json.optBoolean("needToPay"),
                    category = json.optString("category"),
                    instructions = json.optString("instructions"),
                    externalPlaceId = json.optString("externalPlaceId"),
                    phone = json.optString("phoneNumber"),
                    website = json.optString("website"),
                    placeId = json.optInt("placeId"),
                    state = json.optInt("state"),
                    type = json.optInt("type"),
                    distance = json.optDouble("distance", 0.0),
                    index = json.optInt("index"),
                    serviceFeePercent = if (json.has("serviceFeePercent")) json.optInt("serviceFeePercent") else null,
                    fetchItems = ArrayList((0 until (items?.length() ?: 0)).mapNotNull {
                        // The !! is reached only when items is non-null. Items whose response
                        // yields no fetchItem are dropped by mapNotNull.
                        FetchItemResponse(items!!.getJSONObject(it), fetchId).fetchItem
                    })
                ))
            }
            return list
        }

        /**
         * A null array gives an empty list; missing fields fall back to "", 0.0 or 0.
         */
        fun parsePurchases(purchases: JSONArray?): ArrayList<Purchase> {
            val list = ArrayList<Purchase>()
            for (i in 0 until (purchases?.length() ?: 0)) {
                val json = purchases!!.getJSONObject(i)
                // The arguments are positional, so they must follow Purchase's constructor order:
                // merchant, amount, image id, state.
                list.add(Purchase(json.optString("merchantName"), json.optDouble("amount", 0.0),
                    json.optInt("imageId"), json.optString("state")))
            }
            return list
        }

        /**
         * Copies the user id into customerId, so the same record also carries its customer role.
         */
        fun parseCustomer(json: JSONObject?): User? = parseUser(json)?.apply { customerId = userId.toInt() }

        /** Null when the reply holds no driver (a pending fetch has none). */
        fun parseDriver(json: JSONObject?): User? = parseUser(json)?.apply { driverId = userId.toInt() }

        /**
         * Returns null when the id is missing or not positive; for example, {"id":0} gives null.
         * photoUrl, driverId and customerId keep their defaults.
         */
        private fun parseUser(json: JSONObject?): User? {
            if (json == null || json.optInt("id") <= 0) return null
            // optString turns a JSON null into the text "null"; text() maps that, like a missing
            // key, to "".
            fun text(key: String) = json.optString(key).takeUnless { it == "null" } ?: ""
            return User(
                userId = json.optInt("id").toLong(),
                accountProvider = text("accountProvider"),
                email = text("email"),
                firstName = text("firstName"),
                lastName = text("lastName"),
                photoId = json.optInt("photoId"),
                phoneNumber = text("phoneNumber"),
                stripeCustomerId = text("stripeCustomerId"),
                suspended = json.optBoolean("suspended"),
                status = json.optInt("status"),
                latitude = json.optDouble("latitude", 0.0),
                longitude = json.optDouble("longitude", 0.0)
            )
        }
    }
}
