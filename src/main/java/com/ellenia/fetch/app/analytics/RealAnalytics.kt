/*
 * Turns app actions into analytics calls, mostly Firebase Analytics events built from a Bundle of
 * named parameters. Most methods follow one pattern: pack their arguments under fixed keys with
 * bundleOf, or pass null when there is nothing to send, then call firebase.logEvent with a fixed
 * event name. Mixpanel receives no events here; it only gets the user's identity, super properties
 * and profile values, plus reset on logout and flush. Intercom is used by logOrderPlaced alone and
 * the deep link manager by eCommercePurchase alone. setupUser is meant to run once a user is
 * known, and logout clears the Firebase user ID and Mixpanel state.
 */
package com.ellenia.fetch.app.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ellenia.fetch.app.constants.UserType
import com.ellenia.fetch.app.deeplinks.DeepLinkManager
import com.ellenia.fetch.app.extensions.asString
import com.ellenia.fetch.app.extensions.formattedCategoriesString
import com.ellenia.fetch.app.intercom.IntercomManager
import com.ellenia.fetch.app.repositories.DriverRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Holds no state of its own beyond the four injected clients, so each method depends only on its
 * arguments and, in completeFetch, on DriverRepository.isDriver().
 */
class RealAnalytics(private val intercomManager: IntercomManager, private val deepLinkManager: DeepLinkManager, private val mixPanel: MixpanelAPI, private val firebase: FirebaseAnalytics) :
    Analytics {

    /**
     * Uses Firebase's predefined LOGIN event, so the provider string goes under the standard
     * "method" parameter rather than a custom key.
     */
    override fun analyticsEventLogin(accountProvider: String) {
        val bundle = bundleOf("method" to accountProvider)

        firebase.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    override fun tutorialBegin() {
        firebase.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, null)
    }

    override fun tutorialComplete() {
        firebase.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, null)
    }

    /**
     * The logout event is sent before the user ID is cleared, so it is still recorded against the
     * departing user; mixPanel.reset then drops the Mixpanel identity and super properties that
     * setupUser registered.
     */
    override fun logout() {
        firebase.logEvent("logout", null)
        firebase.setUserId(null)
        mixPanel.reset()
    }

    override fun viewSettings() {
        firebase.logEvent("view_settings", null)
    }

    override fun viewFetchHistory() {
        firebase.logEvent("view_fetch_history", null)
    }

    override fun viewFetchFromHistory() {
        firebase.logEvent("view_fetch_from_history", null)
    }

    override fun viewAbout() {
        firebase.logEvent("view_about", null)
    }

    override fun viewPrivacyPolicy() {
        firebase.logEvent("view_privacy_policy", null)
    }

    override fun viewContactUs() {
        firebase.logEvent("view_contact_us", null)
    }

    /**
     * Events about one fetch carry its ID under "fetch_id", so reports can group every action
     * taken on the same fetch.
     */
    override fun reportProblemWithFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("report_problem_with_fetch", bundle)
    }

    /**
     * A null tab ends the call early and no event is sent; for example, changeTabForFetch(null, 7)
     * logs nothing, while ("chat", 7) sends {tab=chat, fetch_id=7}.
     */
    override fun changeTabForFetch(tab: String?, fetchId: Int) {
        tab ?: return
        val bundle = bundleOf(
            "tab" to tab,
            "fetch_id" to fetchId
        )
        firebase.logEvent("change_tab_for_fetch", bundle)
    }

    /**
     * As with changeTabForFetch, a null message skips logging entirely; a non-null message is sent
     * as its full text under "message".
     */
    override fun sendMessage(message: String?, fetchId: Int) {
        message ?: return
        val bundle = bundleOf(
            "message" to message,
            "fetch_id" to fetchId
        )
        firebase.logEvent("send_message", bundle)
    }

    override fun sendImage(imageId: Int, fetchId: Int) {
        val bundle = bundleOf(
            "image_id" to imageId,
            "fetch_id" to fetchId
        )
        firebase.logEvent("send_image", bundle)
    }

    override fun phoneCallUser(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("phone_call_user", bundle)
    }

    override fun phoneCallPlace(placeName: String, phoneNumber: String, fetchId: Int) {
        val bundle = bundleOf(
            "place_name" to placeName,
            "phone_number" to phoneNumber,
            "fetch_id" to fetchId
        )
        firebase.logEvent("phone_call_place", bundle)
    }

    /**
     * placeName may be null here; bundleOf stores it as a null string entry, so the key is still
     * present in the bundle.
     */
    override fun viewWebsitePlace(placeName: String?, website: String, fetchId: Int) {
        val bundle = bundleOf(
            "place_name" to placeName,
            "website" to website,
            "fetch_id" to fetchId
        )
        firebase.logEvent("view_website_place", bundle)
    }

    /**
     * This method and the two stop methods after it build the same bundle of fetch_stop_id and
     * fetch_id and differ only in the event name.
     */
    override fun selectStopOnList(stopId: Int, fetchId: Int) {
        val bundle = bundleOf(
            "fetch_stop_id" to stopId,
            "fetch_id" to fetchId
        )
        firebase.logEvent("select_stop_on_list", bundle)
    }

    override fun getDirectionsForStop(stopId: Int, fetchId: Int) {
        val bundle = bundleOf(
            "fetch_stop_id" to stopId,
            "fetch_id" to fetchId
        )
        firebase.logEvent("get_directions_for_stop", bundle)
    }

    override fun viewDetailsForStop(stopId: Int, fetchId: Int) {
        val bundle = bundleOf(
            "fetch_stop_id" to stopId,
            "fetch_id" to fetchId
        )
        firebase.logEvent("view_details_for_stop", bundle)
    }

    /**
     * Received and opened notifications share one parameter shape, so the two events can be
     * matched on fetch_id and fetch_action_id.
     */
    override fun notificationReceived(fetchId: Int, fetchActionId: Int, fetchActionType: String) {
        val bundle = bundleOf(
            "fetch_id" to fetchId,
            "fetch_action_type" to fetchActionType,
            "fetch_action_id" to fetchActionId
        )
        firebase.logEvent("notification_received", bundle)
    }

    override fun notificationOpened(fetchId: Int, fetchActionId: Int, fetchActionType: String) {
        val bundle = bundleOf(
            "fetch_id" to fetchId,
            "fetch_action_type" to fetchActionType,
            "fetch_action_id" to fetchActionId
        )
        firebase.logEvent("notification_opened", bundle)
    }

    /**
     * The tip is added only when DriverRepository.isDriver() returns false; for example, rating 5
     * and tip 2.5 give {rating=5, tip=2.5} for a non-driver and {rating=5} for a driver.
     */
    override fun completeFetch(rating: Int, tip: Double) {
        val bundle = bundleOf("rating" to rating)

        if (!DriverRepository.isDriver()) {
            bundle.putDouble("tip", tip)
        }

        firebase.logEvent("complete_fetch", bundle)
    }

    override fun editProfile() {
        firebase.logEvent("edit_profile", null)
    }

    /**
     * Sends the profile fields exactly as passed, together with a Boolean saying whether a new
     * image was attached.
     */
    override fun saveProfile(firstName: String, lastName: String, email: String, phoneNumber: String, withNewImage: Boolean) {
        val bundle = bundleOf(
            "first_name" to firstName,
            "last_name" to lastName,
            "email" to email,
            "phone_number" to phoneNumber,
            "with_new_image" to withNewImage
        )
        firebase.logEvent("save_profile", bundle)
    }

    /**
     * The key for category depends on forSubcategory; for example, ("food", "Pizza", true) sends
     * {type=food, subcategory=Pizza}, and with false it sends {type=food, category=Pizza}.
     */
    override fun startCreateFetch(type: String, category: String, forSubcategory: Boolean) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString(if (forSubcategory) "subcategory" else "category", category)
        firebase.logEvent("start_create_fetch", bundle)
    }

    /**
     * The search term comes from tags when the array is non-null, even when it is empty, and from
     * category only when tags is null; tags ["vegan"] beat category "Food".
     */
    override fun searchPickupLocation(category: String, tags: Array<String>?) {
        val bundle = bundleOf(
            "search_term" to if (tags != null) tags.asString() else category
        )
        firebase.logEvent("search_pick_up_location", bundle)
    }

    /**
     * placeName may be null; the coordinates go in as Doubles under "latitude" and "longitude".
     */
    override fun movePickupLocation(placeName: String?, latitude: Double, longitude: Double) {
        val bundle = bundleOf(
            "place_name" to placeName,
            "latitude" to latitude,
            "longitude" to longitude
        )
        firebase.logEvent("move_pickup_location", bundle)
    }

    /**
     * The bundle carries the external place ID, the name, the rating as a Double and the price
     * level as an Int.
     */
    override fun selectPickupLocation(
        externalPlaceId: String,
        placeName: String?,
        rating: Double,
        priceLevel: Int,
        latitude: Double,
        longitude: Double
    ) {
        val bundle = bundleOf(
            "place_external_id" to externalPlaceId,
            "place_name" to placeName,
            "rating" to rating,
            "price_level" to priceLevel
        )
        firebase.logEvent("select_pick_up_location", bundle)
    }

    override fun selectChangeMenu() {
        firebase.logEvent("select_change_menu", null)
    }

    override fun changeMenu() {
        firebase.logEvent("change_menu", null)
    }

    /**
     * additionalPrice is an Int, so it is stored with putInt under "additional_price".
     */
    override fun selectMenuItemOption(name: String, additionalPrice: Int, id: Int) {
        val bundle = bundleOf(
            "name" to name,
            "additional_price" to additionalPrice,
            "id" to id
        )
        firebase.logEvent("select_menu_item_option", bundle)
    }

    override fun viewOrder() {
        firebase.logEvent("view_order", null)
    }

    override fun viewPlace(placeId: Int, externalPlaceId: String, placeName: String) {
        val bundle = bundleOf(
            "place_id" to placeId,
            "place_external_id" to externalPlaceId,
            "place_name" to placeName
        )
        firebase.logEvent("view_place", bundle)
    }

    /**
     * This and the next two coupon methods send the same {coupon} payload, so attempt, success and
     * failure are told apart only by event name.
     */
    override fun applyCouponCode(coupon: String) {
        val bundle = bundleOf("coupon" to coupon)
        firebase.logEvent("apply_coupon_code", bundle)
    }

    override fun applyCouponCodeSuccess(coupon: String) {
        val bundle = bundleOf("coupon" to coupon)
        firebase.logEvent("apply_coupon_code_success", bundle)
    }

    override fun applyCouponCodeFail(coupon: String) {
        val bundle = bundleOf("coupon" to coupon)
        firebase.logEvent("apply_coupon_code_fail", bundle)
    }

    override fun addSpecialInstructions(instructions: String, type: String) {
        val bundle = bundleOf(
            "instructions" to instructions,
            "type" to type
        )
        firebase.logEvent("add_special_instructions", bundle)
    }

    /**
     * The start, cancel and finish events for items and pickups carry no parameters and pass null
     * instead of a bundle.
     */
    override fun startAddItem() {
        firebase.logEvent("start_add_item", null)
    }

    override fun cancelAddItem() {
        firebase.logEvent("cancel_add_item", null)
    }

    override fun finishAddItem() {
        firebase.logEvent("finish_add_item", null)
    }

    override fun startAddPickup() {
        firebase.logEvent("start_add_pick_up", null)
    }

    override fun cancelAddPickup() {
        firebase.logEvent("cancel_add_pick_up", null)
    }

    override fun finishAddPickup() {
        firebase.logEvent("finish_add_pick_up", null)
    }

    override fun removePickup(placeId: Int, externalPlaceId: String, placeName: String) {
        val bundle = bundleOf(
            "place_id" to placeId,
            "place_external_id" to externalPlaceId,
            "place_name" to placeName
        )
        firebase.logEvent("remove_pick_up", bundle)
    }

    override fun cancelOrder() {
        firebase.logEvent("cancel_order", null)
    }

    /**
     * When coupon is null, an empty Bundle is still passed rather than null, so confirm_order is
     * always logged; a coupon "SAVE10" adds {coupon=SAVE10}.
     */
    override fun confirmOrder(coupon: String?) {
        val bundle = Bundle()
        coupon?.let { bundle.putString("coupon", coupon) }
        firebase.logEvent("confirm_order", bundle)
    }

    override fun moveDropoffLocation(placeName: String, latitude: Double, longitude: Double) {
        val bundle = bundleOf(
            "place_name" to placeName,
            "latitude" to latitude,
            "longitude" to longitude
        )
        firebase.logEvent("move_drop_off_location", bundle)
    }

    override fun searchDropoffLocation(searchTerm: String) {
        val bundle = bundleOf("search_term" to searchTerm)
        firebase.logEvent("search_drop_off_location", bundle)
    }

    /**
     * Unlike selectPickupLocation, this bundle also includes the distance as a Double, and it has
     * no external place ID.
     */
    override fun selectDropoffLocation(
        placeName: String?,
        distance: Double,
        rating: Double,
        priceLevel: Int,
        latitude: Double,
        longitude: Double
    ) {
        val bundle = bundleOf(
            "place_name" to placeName,
            "distance" to distance,
            "rating" to rating,
            "price_level" to priceLevel
        )
        firebase.logEvent("select_drop_off_location", bundle)
    }

    override fun confirmDropoff(placeName: String, latitude: Double, longitude: Double) {
        val bundle = bundleOf(
            "place_name" to placeName,
            "latitude" to latitude,
            "longitude" to longitude
        )
        firebase.logEvent("confirm_drop_off", bundle)
    }

    override fun selectInfoButton(type: String) {
        val bundle = bundleOf("type" to type)
        firebase.logEvent("select_info_button", bundle)
    }

    override fun createFetchFail(error: String) {
        val bundle = bundleOf("error" to error)
        firebase.logEvent("create_fetch_fail", bundle)
    }

    override fun cancelFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("cancel_fetch", bundle)
    }

    /**
     * type and amount describe the tip choice; amount is a Double tied to the fetch through
     * fetch_id.
     */
    override fun chooseTip(type: String, amount: Double, fetchId: Int) {
        val bundle = bundleOf(
            "type" to type,
            "amount" to amount,
            "fetch_id" to fetchId
        )
        firebase.logEvent("choose_tip", bundle)
    }

    /**
     * The accept, decline and terminate events for normal and supplementary fetches all send only
     * {fetch_id} and differ only by event name.
     */
    override fun acceptFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("accept_fetch", bundle)
    }

    override fun declineFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("decline_fetch", bundle)
    }

    override fun declineAcceptedFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("decline_accepted_fetch", bundle)
    }

    override fun acceptSupplementaryFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("accept_supplementary_fetch", bundle)
    }

    override fun declineSupplemtaryFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("decline_supplementary_fetch", bundle)
    }

    override fun declineAcceptedSupplementaryFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("decline_accepted_supplementary_fetch", bundle)
    }

    override fun terminateFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("terminate_fetch", bundle)
    }

    override fun reportFetch(fetchId: Int) {
        val bundle = bundleOf("fetch_id" to fetchId)
        firebase.logEvent("report_fetch", bundle)
    }

    /**
     * The picked-up, arrived and delivered events each name the fetch and the stop, so a single
     * stop's progress can be followed across the three events.
     */
    override fun selectPickedUp(fetchId: Int, fetchStopId: Int) {
        val bundle = bundleOf(
            "fetch_id" to fetchId,
            "fetch_stop_id" to fetchStopId
        )
        firebase.logEvent("select_picked_up", bundle)
    }

    override fun selectArrived(fetchId: Int, fetchStopId: Int) {
        val bundle = bundleOf(
            "fetch_id" to fetchId,
            "fetch_stop_id" to fetchStopId
        )
        firebase.logEvent("select_arrived", bundle)
    }

    override fun selectDelivered(fetchId: Int, fetchStopId: Int) {
        val bundle = bundleOf(
            "fetch_id" to fetchId,
            "fetch_stop_id" to fetchStopId
        )
        firebase.logEvent("select_delivered", bundle)
    }

    /**
     * Predefined Firebase event sent with no parameters.
     */
    override fun addPaymentInfo() {
        firebase.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, null)
    }

    /**
     * The categories array is turned into one string by formattedCategoriesString, and value is a
     * Double here, so bundleOf stores it with putDouble.
     */
    override fun addToCart(
        categories: Array<String>,
        name: String,
        id: String,
        locationId: String,
        value: Double,
        price: Double,
        currency: String,
        detail: String,
        externalPlaceId: String,
        instructions: String
    ) {
        val bundle = bundleOf(
            "item_category" to formattedCategoriesString(categories),
            "item_name" to name,
            "item_id" to id,
            "item_location_id" to locationId,
            "value" to value,
            "price" to price,
            "currency" to currency,
            "detail" to detail,
            "place_external_id" to externalPlaceId,
            "instructions" to instructions
        )

        firebase.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * Same keys as addToCart, but value is an Int here, so bundleOf stores "value" with putInt
     * rather than putDouble.
     */
    override fun removeFromCart(
        categories: Array<String>,
        name: String,
        id: String,
        locationId: String,
        value: Int,
        price: Double,
        currency: String,
        detail: String,
        externalPlaceId: String,
        instructions: String
    ) {
        val bundle = bundleOf(
            "item_category" to formattedCategoriesString(categories),
            "item_name" to name,
            "item_id" to id,
            "item_location_id" to locationId,
            "value" to value,
            "price" to price,
            "currency" to currency,
            "detail" to detail,
            "place_external_id" to externalPlaceId,
            "instructions" to instructions
        )

        firebase.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)
    }

    /**
     * coupon, currency and value go under the parameter names that the predefined BEGIN_CHECKOUT
     * event uses.
     */
    override fun beginCheckout(coupon: String, value: Double, currency: String) {
        val bundle = bundleOf(
            "coupon" to coupon,
            "currency" to currency,
            "value" to value
        )

        firebase.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }

    /**
     * Besides the purchase totals, the bundle includes six counts that split the pickups by kind,
     * such as how many needed ordering, paying or instructions.
     */
    override fun eCommercePurchase(
        context: Context, coupon: String, value: Double, transactionId: String, shipping: Double,
        currency: String, numberOfPickups: Int, numberOfNeedToOrderPickUps: Int,
        numberOfNeedToPayPickUps: Int, numberOfPickupsWithInstructions: Int,
        numberOfItemsWithInstructions: Int, numberOfMerchantPickUps: Int
    ) {
        val bundle = bundleOf(
            "coupon" to coupon,
            "value" to value,
            "transaction_id" to transactionId,
            "shipping" to shipping,
            "currency" to currency,
            "number_of_pick_ups" to numberOfPickups,
            "number_of_need_to_order_pick_ups" to numberOfNeedToOrderPickUps,
            "number_of_need_to_pay_pick_ups" to numberOfNeedToPayPickUps,
            "number_of_pick_ups_with_instructions" to numberOfPickupsWithInstructions,
            "number_of_items_with_instructions" to numberOfItemsWithInstructions,
            "number_of_merchant_pick_ups" to numberOfMerchantPickUps
        )

        firebase.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle)
        // Runs after the Firebase event, passing the context and transaction ID so the deep link
        // manager can log the same purchase.
        deepLinkManager.logEvent(context, transactionId)
    }

    override fun viewItem(
        id: String,
        locationId: String,
        name: String,
        value: Double,
        price: Double,
        currency: String,
        detail: String,
        externalPlaceId: String
    ) {
        val bundle = bundleOf(
            "item_id" to id,
            "item_location_id" to locationId,
            "item_name" to name,
            "value" to value,
            "price" to price,
            "currency" to currency,
            "detail" to detail,
            "place_external_id" to externalPlaceId
        )

        firebase.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun viewItemList(category: String, merchantId: String) {
        val bundle = bundleOf(
            "item_category" to category,
            "merchant_identifier" to merchantId
        )

        firebase.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
    }

    /**
     * Picks the search term the same way as searchPickupLocation: tags.asString() when tags is
     * non-null, otherwise category.
     */
    override fun viewSearchResults(category: String, tags: Array<String>?) {
        val bundle = bundleOf(
            "search_term" to if (tags != null) tags.asString() else category
        )

        firebase.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
    }

    /**
     * checkoutStep is sent as an Int under "checkout_step"; the caller decides which number means
     * which step.
     */
    override fun checkoutProgress(checkoutStep: Int) {
        val bundle = bundleOf(
            "checkout_step" to checkoutStep
        )

        firebase.logEvent(FirebaseAnalytics.Event.CHECKOUT_PROGRESS, bundle)
    }

    /**
     * A null id clears the Firebase user ID, and a value such as 42 is set as the string "42".
     */
    override fun setUserId(id: Int?) {
        firebase.setUserId(id?.toString())
    }

    override fun startRepostFetch() {
        firebase.logEvent("start_repost_fetch", null)
    }

    override fun createFetchPickUpClosed() {
        firebase.logEvent("create_fetch_pick_up_closed", null)
    }

    /**
     * fetchState is sent as a string alongside fetch_id, so receipt views can be split by the
     * fetch's state at the time.
     */
    override fun viewReceiptImage(fetchId: Int, fetchState: String) {
        val bundle = bundleOf(
            "fetch_id" to fetchId,
            "fetch_state" to fetchState
        )

        firebase.logEvent("view_receipt_image", bundle)
    }

    /**
     * The purchase request events from here on identify the request by "purchase_id", so started,
     * updated, canceled and finished events for one request can be joined.
     */
    override fun startedPurchaseRequest(purchaseId: Int) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId
        )

        firebase.logEvent("started_purchase_request", bundle)
    }

    override fun updatedAmountInPurchaseRequest(purchaseId: Int, amount: Double) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId,
            "amount" to amount
        )

        firebase.logEvent("updated_amount_in_purchase_request", bundle)
    }

    /**
     * imageId is sent only when an image is updated; changedReceiptImage sends the purchase ID and
     * type without one.
     */
    override fun updatedReceiptImage(purchaseId: Int, imageId: Int, type: String) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId,
            "image_id" to imageId,
            "type" to type
        )

        firebase.logEvent("updated_receipt_image", bundle)
    }

    override fun changedReceiptImage(purchaseId: Int, type: String) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId,
            "type" to type
        )

        firebase.logEvent("changed_receipt_image", bundle)
    }

    override fun canceledPurchaseRequest(purchaseId: Int) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId
        )

        firebase.logEvent("canceled_purchase_request", bundle)
    }

    override fun finishedPurchaseRequest(purchaseId: Int) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId
        )

        firebase.logEvent("finished_purchase_request", bundle)
    }

    /**
     * step records where in the purchase flow help was asked for; purchaseRequestHelpAction adds
     * the action chosen at that step.
     */
    override fun purchaseRequestHelp(purchaseId: Int, step: String) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId,
            "step" to step
        )

        firebase.logEvent("purchase_request_help", bundle)
    }

    override fun purchaseRequestHelpAction(purchaseId: Int, step: String, action: String) {
        val bundle = bundleOf(
            "purchase_id" to purchaseId,
            "step" to step,
            "action" to action
        )

        firebase.logEvent("purchase_request_help_action", bundle)
    }

    /**
     * Goes to Intercom rather than Firebase, under the event name "create_fetch", and every value
     * is a string, so fetchId 12 becomes "12".
     */
    override fun logOrderPlaced(date: String, fetchId: Int) {
        val map = hashMapOf<String,String>()
        map["date"] = date
        map["fetch_id"] = fetchId.toString()
        intercomManager.logEvent("create_fetch", map)
    }

    /**
     * Identity is set first so that the people.set calls made by setRegionId and setUserType come
     * after the Mixpanel profile has been identified for this user.
     */
    override fun setupUser(userId: Int, regionId: Int, userType: UserType) {
        setUserIdentity(userId)
        setRegionId(regionId)
        setUserType(userType)
    }

    /**
     * registerSuperProperties attaches app_type to every later Mixpanel event, and people.set also
     * saves it on the user profile; Firebase stores the same rawValue under the different key
     * "user_type".
     */
    override fun setUserType(userType: UserType) {
        val properties = JSONObject()
        properties.put("app_type", userType.rawValue)

        mixPanel.registerSuperProperties(properties)
        mixPanel.people.set(properties)
        firebase.setUserProperty("user_type", userType.rawValue)
    }
    /**
     * The region ID is stored as a string in Mixpanel and Firebase alike, so region 3 becomes "3"
     * under "region_id" in both.
     */
    override fun setRegionId(regionId: Int) {
        val properties = JSONObject()
        properties.put("region_id", regionId.toString())

        mixPanel.registerSuperProperties(properties)
        mixPanel.people.set(properties)
        firebase.setUserProperty("region_id", regionId.toString())
    }
    /**
     * Sets the same string ID as the Mixpanel distinct ID and the people profile ID, and also
     * saves it as a "user_id" profile property; Firebase's user ID is set separately through
     * setUserId.
     */
    override fun setUserIdentity(userId: Int) {
        mixPanel.identify(userId.toString())
        mixPanel.people.identify(userId.toString())
        mixPanel.people.set("user_id", userId.toString())
    }

    override fun logLocationUnavailable() {
        firebase.logEvent("location_unavailable", null)
    }

    /**
     * Asks Mixpanel to send its queued data now instead of waiting for its own upload timing;
     * Firebase is not flushed here.
     */
    override fun flush() {
        mixPanel.flush()
    }
}
