/*
 * Data Binding adapters that turn model values (fetch state strings, money amounts, stops,
 * purchases, menu items, image ids and URLs) into view visibility, text and child views. Several
 * adapters clear a LinearLayout and rebuild it from custom widget views, wiring click callbacks
 * that report the outer adapter position and the index inside the nested list. Images load through
 * Glide when given a URL, or through an ImageUrlLoader looked up from Koin's global context when
 * given a numeric id. Money adapters mostly show the final amount when it is positive, fall back
 * to an estimate, and show "Pending" when neither is known. Driver-only views check
 * DriverRepository.isDriver(), and checkbox state is stored through ShoppingListRepository.
 */
package com.ellenia.fetch.app.ui.bindings

import android.content.res.ColorStateList
import android.content.res.Resources
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.constants.FetchStopTypes
import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.database.Purchase
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.extensions.toLabel
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.models.Vendor.MenuItem
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.ShoppingListRepository
import com.ellenia.fetch.app.ui.controllers.OrderItemListener
import com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener
import com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener
import com.ellenia.fetch.app.ui.widgets.CustomPlaceItemView
import com.ellenia.fetch.app.ui.widgets.DetailsPurchaseView
import com.ellenia.fetch.app.ui.widgets.DropOffView
import com.ellenia.fetch.app.ui.widgets.FetchDetailsStopItemView
import com.ellenia.fetch.app.ui.widgets.PickupView
import com.ellenia.fetch.app.ui.widgets.PlaceMenuItemView
import com.ellenia.fetch.app.ui.widgets.PrimaryButton
import com.ellenia.fetch.app.ui.widgets.ViewOrderItemView
import com.ellenia.fetch.app.utils.PercentageUtility
import com.ellenia.fetch.app.utils.StringUtility

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Builds one PlaceMenuItemView per menu item inside the given layout, and sends each click to the
 * listener with the item's position.
 */
@BindingAdapter("menuItems", "menuItemClickListener", "adapterPosition")
fun setMenuItems(
    menuItemsLayout: LinearLayout,
    items: List<MenuItem>?,
    placeMenuItemClickListener: PlaceMenuItemClickListener?,
    adapterPosition: Int
) {
    // Clearing first matters because the adapter runs again on every rebind, such as a recycled
    // row; without it, new items would be appended after the old ones.
    menuItemsLayout.removeAllViews()
    // A null list leaves the layout empty once it has been cleared.
    items?.withIndex()?.let {
        for ((menuItemPosition, item) in it) {
            val menuItemView = PlaceMenuItemView(menuItemsLayout.context).apply {
                setupItem(item)
                setOnClickListener {
                    // Reports both the outer row position and the index within this list, so the
                    // third item in row 5 arrives as (item, 5, 2).
                    placeMenuItemClickListener?.onPlaceMenuItemClicked(item, adapterPosition, menuItemPosition)
                }
            }
            menuItemsLayout.addView(menuItemView)
        }
    }
}

/**
 * This is the Int overload of "loadImage"; the String overload at the end of the file is chosen
 * instead when the bound expression is a String. A zero id is treated as no resource and leaves
 * the current drawable in place.
 */
@BindingAdapter("loadImage")
fun setImageDrawable(view: ImageView, resourceId: Int) {
    if (resourceId == 0) {
        return
    }
    view.setImageDrawable(view.resources.getDrawable(resourceId, null))
}

@BindingAdapter("loadImageOrHide")
fun setImageWithUrlOrHide(view: ImageView, imageUrl: String?) {
    // A null or blank URL hides the view. Otherwise the view is shown before Glide starts loading,
    // so it does not stay hidden from an earlier bind.
    if (imageUrl.isNullOrBlank()) {
        view.hide()
    } else {
        view.show()
        Glide.with(view).apply {
            if (!imageUrl.isNullOrBlank()) {
                load(imageUrl).into(view)
            }
        }
    }
}

@BindingAdapter("loadImageFromId")
fun loadImageFromId(view: ImageView, imageId: Int) {
    // Resolves the loader from Koin's global context. When Koin has not been started, the result
    // is null, an error is logged and the image is left unchanged.
    val imageUrlLoader: ImageUrlLoader? = GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()
    imageUrlLoader?.displayImage(imageId, view) ?: Timber.e("ImageUrlLoader is null")
}

@BindingAdapter("terminateReportVisibility")
fun setTerminateReportVisibility(view: View, state: String?) {
    // A null state returns early, so the view keeps whatever visibility it had before.
    state ?: return
    if (state.contentEquals("terminated") || state.contentEquals("reported")) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("fetchState", "user")
fun setProfileCardVisibility(view: View, state: String?, user: User?) {
    state ?: return
    // The profile card is hidden when there is no user or when the fetch has ended as terminated,
    // reported or canceled.
    if (user == null ||
        state.contentEquals("terminated") ||
        state.contentEquals("reported") ||
        state.contentEquals("canceled")
    ) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("isFetchComplete")
fun setVisibilityForTipFromState(view: View, fetchCompleted: Boolean) {
    // The tip selector is visible only while the fetch is not complete.
    view.showOrHide(!fetchCompleted)
}

@BindingAdapter("isFetchComplete", "firstName")
fun setUsernameString(view: TextView, isFetchComplete: Boolean, firstName: String) {
    // With firstName "Ana" this gives "Select a tip for Ana" before completion and "Add an
    // additional tip for Ana" after.
    view.text =
        if (isFetchComplete) {
            "Add an additional tip for $firstName"
        } else {
            "Select a tip for $firstName"
        }
}

@BindingAdapter("isFetchComplete")
fun setPrimaryButtonText(view: PrimaryButton, isFetchComplete: Boolean) {
    view.primaryButtonText = if (isFetchComplete) "Submit" else "Next"
}

@BindingAdapter("stateText")
fun setStateText(view: TextView, state: String?) {
    state ?: return
    // Any non-null state other than "terminated" is labelled "Reported:", including states such as
    // "canceled".
    view.text = (if (state.contentEquals("terminated")) "Terminated" else "Reported") + ":"
}

@BindingAdapter("reasonText")
fun setReasonText(view: TextView, actions: List<FetchAction>?) {
    actions ?: return
    // Each report or terminate action that has text overwrites the previous value, so the last one
    // wins. A matching action with null text ends the loop and keeps the value found so far; for
    // example, [report "Late", terminate null] gives "Late".
    var text = "Unknown reason"
    for (action in actions) {
        if (action.fetchActionType == "report" || action.fetchActionType == "terminate") {
            text = action.text ?: break
        }
    }
    view.text = text
}

@BindingAdapter("purchases", "isDriver")
fun customerPurchaseVisibility(view: View, purchases: List<Purchase>?, isDriver: Boolean?) {
    purchases ?: return
    isDriver ?: return
    // The customer card uses the isDriver argument and is shown to non-drivers only. Every other
    // view ignores the argument's value, which only has to be non-null, and asks
    // DriverRepository.isDriver() instead.
    if (view.id == R.id.purchaseCardForCustomer) {
        if (purchases.isNotEmpty() && !isDriver) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    } else {
        if (purchases.isNotEmpty() && DriverRepository.isDriver()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}

@BindingAdapter("purchases", "onPickupClickListener")
fun loadPurchases(
    purchasesLayout: LinearLayout,
    purchases: List<Purchase>? = emptyList(),
    listener: OnPickupClickListener? = null
) {
    // A null list returns before clearing, so any children added earlier stay in place.
    purchases ?: return
    purchasesLayout.removeAllViews()
    purchases.forEach { purchase ->
        val view = DetailsPurchaseView(purchasesLayout.context).apply {
            // A blank merchant name is shown as "[Unknown]".
            purchaseTitle.text = purchase.merchantName.ifBlank { "[Unknown]" }
            itemCostView.text = StringUtility.formatAmount(purchase.amount)
            setupReceipt(this, purchase.receiptPhotoId, listener)
        }
        purchasesLayout.addView(view)
    }
}

@BindingAdapter("purchaseTotal", "estimatedItemCost")
fun setItemCost(view: TextView, purchaseTotal: Double, estimatedItemCost: Double) {
    // The actual purchase total takes precedence, then the estimate. For example, (0.0, 12.5)
    // formats 12.5, and (0.0, 0.0) shows "Pending".
    if (purchaseTotal > 0) {
        view.text = StringUtility.formatAmount(purchaseTotal)
    } else if (estimatedItemCost > 0) {
        view.text = StringUtility.formatAmount(estimatedItemCost)
    } else {
        view.text = "Pending"
    }
}

@BindingAdapter("stops", "dropOffListener", "onPickupClickListener", "fromHistory")
fun setStops(
    view: LinearLayout,
    stops: List<Stop>?,
    dropOffListener: OnDropOffClickListener?,
    pickupButtonClickedListener: OnPickupClickListener?,
    fromHistory: Boolean
) {
    // If the list or either listener is null, the method returns before clearing, so the existing
    // stop views stay untouched.
    stops ?: return
    dropOffListener ?: return
    pickupButtonClickedListener ?: return
    view.removeAllViews()
    // Each stop's index is passed to its view. Any type other than PICKUP becomes a DropOffView,
    // and only pickup views receive fromHistory.
    stops.withIndex().forEach { (stopIndex, stop) ->
        if (stop.type == FetchStopTypes.PICKUP) {
            PickupView(view.context, pickupButtonClickedListener).apply {
                bind(stop, stopIndex, fromHistory)
                view.addView(this)
            }
        } else {
            DropOffView(view.context, dropOffListener).apply {
                bind(stop, stopIndex)
                view.addView(this)
            }
        }
    }
}

@BindingAdapter("stopState")
fun setContentVisibility(view: View, stopState: Int) {
    // Only the FINISHED state hides the content; every other state shows it.
    view.visibility = if (stopState == FetchStopStates.FINISHED) View.GONE else View.VISIBLE
}

@BindingAdapter("instructions")
fun setInstructions(view: TextView, instructions: String?) {
    // The literal string "null" is treated like missing instructions. The visible text goes
    // through StringUtility's summary formatting.
    if (instructions.isNullOrBlank() || instructions.contentEquals("null")) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = StringUtility.formatInstructionsForSummary(instructions)
    }
}

@BindingAdapter("instructionsForDropOff")
fun setInstructionsforDropOff(view: TextView, stop: Stop?) {
    // Pickup stops never show drop-off instructions.
    if (stop == null || stop.type == FetchStopTypes.PICKUP) {
        view.hide()
        return
    }
    val instructions = stop.instructions
    // Unlike setInstructions, this shows the raw instructions without summary formatting.
    if (instructions.isNullOrBlank() || instructions.contentEquals("null")) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = instructions
    }
}

@BindingAdapter("stop", "onPickupClickListener", "fromHistory")
fun setFetchItems(
    itemsContainer: LinearLayout,
    stop: Stop,
    listener: OnPickupClickListener?,
    fromHistory: Boolean
) {
    itemsContainer.removeAllViews()
    // Creates one FetchDetailsStopItemView per fetch item and hands it the stop's place id, stop
    // id and state along with the item.
    stop.fetchItems.forEach { fetchItem ->
        val fetchItemView = FetchDetailsStopItemView(itemsContainer.context, listener).apply {
            bindItem(stop.placeId, stop.id, fetchItem, fromHistory, stop.state)
        }
        itemsContainer.addView(fetchItemView)
    }
}

@BindingAdapter("state")
fun setStatus(statusView: TextView, state: String?) {
    state ?: return
    // Only these three end states show the status label. setAmountLayoutVisibility below hides the
    // amounts for the same three states.
    if (state == "terminated" || state == "canceled" || state == "reported") {
        statusView.text = StringUtility.getStatusViewText(state)
        statusView.visibility = View.VISIBLE
    } else {
        statusView.visibility = View.GONE
    }
}

@BindingAdapter("state")
fun setAmountLayoutVisibility(layout: LinearLayout, state: String?) {
    state ?: return
    if (state == "terminated" || state == "canceled" || state == "reported") {
        layout.visibility = View.GONE
    } else {
        layout.visibility = View.VISIBLE
    }
}

@BindingAdapter("orderNumber")
fun setOrderNumber(orderNumberView: TextView, orderNumber: Long) {
    // The Long is narrowed with toInt() before formatting.
    orderNumberView.text = StringUtility.getOrderNumberString(orderNumber.toInt())
}

@BindingAdapter("estimatedCost", "cost", "allStopsPickedUp")
fun setCost(view: TextView, estimatedItemCost: Double, purchaseTotal: Double, allStopsPickedUp: Boolean) {
    // This differs from setItemCost when all stops are picked up: the estimate is then formatted
    // even at zero, so (0.0, 0.0, true) shows formatAmount(0.0) rather than "Pending".
    if (purchaseTotal > 0) {
        view.text = StringUtility.formatAmount(purchaseTotal)
    } else if (estimatedItemCost > 0 || allStopsPickedUp) {
        view.text = StringUtility.formatAmount(estimatedItemCost)
    } else {
        view.text = "Pending"
    }
}

@BindingAdapter("purchaseTotal")
fun setPurchaseTotalTitle(titleView: TextView, purchaseTotal: Double) {
    // A positive purchase total means the amount is actual, so the word "Estimated" is dropped.
    titleView.text = if (purchaseTotal > 0) {
        "Item Cost"
    } else {
        "Estimated Item Cost"
    }
}

@BindingAdapter("cost")
fun setInfoWindowVisibility(view: View, total: Double) {
    // The info window stays visible while the total is zero or below, which is while the amounts
    // are still estimates.
    view.visibility = if (total > 0) View.GONE else View.VISIBLE
}

@BindingAdapter("couponDiscountAmount")
fun setCouponLayoutVisibility(view: View, couponAmount: Double) {
    view.visibility = if (couponAmount > 0) View.VISIBLE else View.GONE
}

@BindingAdapter("couponCode")
fun setCouponTitle(view: TextView, couponCode: String?) {
    view.text = String.format("Coupon(%s)", couponCode)
}

/**
 * Dividing by 100 turns cents into dollars, so 250 becomes "-$2.50".
 */
@BindingAdapter("couponDiscountAmount")
fun setCouponDiscountAmount(view: TextView, couponAmount: Double) {
    // The coupon amount is given in cents
    view.text = String.format("-$%.02f", couponAmount / 100)
}

@BindingAdapter("deliveryFee")
fun setDeliveryFeeLayout(view: View, deliveryFee: Double) {
    // This hides the whole fee row when there is no fee, which is why setDeliveryFeeAmount below
    // never clears its text.
    if (deliveryFee > 0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("deliveryFee")
fun setDeliveryFeeAmount(view: TextView, deliveryFee: Double) {
    // There is no else branch, so a zero fee leaves the previous text in place while the row is
    // hidden by setDeliveryFeeLayout.
    if (deliveryFee > 0) {
        view.text = StringUtility.formatAmount(deliveryFee)
    }
}

@BindingAdapter("serviceFee")
fun setServiceFeeTitle(view: TextView, serviceFee: Double) {
    view.text = if (serviceFee > 0) {
        "Service Fee"
    } else {
        "Estimated Service Fee"
    }
}

@BindingAdapter("totalCharge", "estimatedTotalCharge", "transactionFeePercent")
fun setCreditCardFee(
    view: TextView,
    totalCharge: Double,
    estimatedTotalCharge: Double,
    transactionFeePercent: Int
) {
    // The base is the final charge when it is positive, otherwise the estimate. For example,
    // totalCharge 0.0, estimatedTotalCharge 40.0 and a percent of 3 ask PercentageUtility for 3
    // percent of 40.0.
    val estimatedCreditCardFee = PercentageUtility.calculatePercentage(
        if (totalCharge > 0) totalCharge else estimatedTotalCharge,
        transactionFeePercent
    )
    view.text = StringUtility.formatAmount(estimatedCreditCardFee)
}

@BindingAdapter("estimatedServiceFee", "serviceFee")
fun setEstimatedServiceFee(
    view: TextView,
    estimatedServiceFee: Double,
    serviceFee: Double
) {
    view.text = StringUtility.formatAmount(if (serviceFee > 0.0) serviceFee else estimatedServiceFee)
}

@BindingAdapter("driversCut", "estimatedDriversCut", "isDriver")
fun setDriversCutLayoutVisibility(
    view: View,
    driversCut: Double,
    estimatedDriversCut: Double,
    isDriver: Boolean
) {
    // Shown only to drivers, and only when either the actual or the estimated cut is positive.
    if (isDriver && (driversCut > 0 || estimatedDriversCut > 0)) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("driversCut", "estimatedDriversCut")
fun setupDriversCutInfoWindow(view: View, driversCut: Double, estimatedDriversCut: Double) {
    // When both amounts are zero, visibility is left unchanged. A positive actual cut hides the
    // info window, and an estimate alone shows it.
    if (driversCut > 0 || estimatedDriversCut > 0) {
        if (driversCut > 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("driversCut", "estimatedDriversCut")
fun setDriversCut(textView: TextView, driversCut: Double, estimatedDriversCut: Double) {
    // Falls back to the estimate whenever the actual cut is zero or below.
    textView.text = StringUtility.formatAmount(if (driversCut > 0.0) driversCut else estimatedDriversCut)
}

@BindingAdapter("tip")
fun setTipAmount(view: TextView, tip: Double) {
    view.text = StringUtility.formatAmount(tip)
}

@BindingAdapter("total")
fun setTotalTitle(textView: TextView, total: Double) {
    textView.text = if (total > 0) {
        "Total"
    } else {
        "Estimated Total"
    }
}

@BindingAdapter("refund")
fun setRefund(view: TextView, refund: Double) {
    view.text = StringUtility.formatAmount(refund)
}

/**
 * Sets up the receipt thumbnail in a purchase row and passes clicks on it to the pickup listener.
 */
private fun setupReceipt(
    view: DetailsPurchaseView,
    receiptPhotoId: Int,
    listener: OnPickupClickListener?
) {
    with(view) {
        // A non-positive photo id means there is no receipt, so the card turns gray and shows the
        // no-image text.
        if (receiptPhotoId <= 0) {
            imageCard.setCardBackgroundColor(view.resources.getColor(R.color.light_gray))
            noImageText.visibility = View.VISIBLE
        } else {
            imageCard.setCardBackgroundColor(view.resources.getColor(android.R.color.white))
            noImageText.visibility = View.GONE
            val imageUrlLoader: ImageUrlLoader? =
                GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()
            // If Koin has not been started, no image is requested and, unlike the other lookups,
            // nothing is logged.
            imageUrlLoader?.displayImage(receiptPhotoId, imageView)
            imageView.setOnClickListener {
                // The listener receives the photo id rather than the view.
                listener?.onReceiptImageClicked(receiptPhotoId)
            }
        }
    }
}

@BindingAdapter("priceLevelForVisibility")
fun setPriceLevelDotVisibility(view: ImageView, priceLevel: Int) {
    view.showOrHide(priceLevel > 0)
}

@BindingAdapter("priceLevel")
fun setupPriceLevel(view: TextView, priceLevel: Int) {
    view.text = StringUtility.getPriceLevelText(priceLevel)
}

@BindingAdapter("placeDistance", "placeLocation")
fun setupDistance(view: TextView, distance: Double, location: Location?) {
    // A positive stored distance is used directly. Otherwise the distance is measured from the
    // device's last known location to the place; Location.distanceTo returns meters as a Float.
    if (distance > 0) {
        view.text = StringUtility.formatDistance(distance)
    } else if (location == null) {
        // With no stored distance and no place location, there is nothing to measure, so the text
        // is cleared.
        view.text = null
        return
    } else {
        val deviceLocation = RealLocationManager.lastLocation()
        // Without a device fix, the text is cleared and an error is logged.
        if (deviceLocation == null) {
            Timber.e("Device location is null")
            view.text = null
            return
        }
        val distanceBetween = deviceLocation.distanceTo(location)
        view.text = StringUtility.formatDistance(distanceBetween.toDouble())
    }
}

@BindingAdapter("openState")
fun setupHours(view: TextView, openState: String?) {
    // A null state counts as "open". Every state other than "closed" and "closingSoon" hides the
    // label.
    when (openState ?: "open") {
        "closed" -> {
            view.visibility = View.VISIBLE
            view.text = "Closed"
        }
        "closingSoon" -> {
            view.visibility = View.VISIBLE
            view.text = "Closing Soon"
        }
        else -> view.visibility = View.GONE
    }
}

@BindingAdapter("pennies")
fun setDollarAmountFromPennies(view: TextView, pennies: Double) {
    // Zero or negative amounts hide the view.
    if (pennies > 0) {
        view.show()
        view.text = StringUtility.formatAmount(pennies)
    } else {
        view.hide()
    }
}

@BindingAdapter("imageIdForVisibility")
fun setVisibilityFromImageId(view: View, imageId: Int) {
    view.showOrHide(imageId > 0)
}

@BindingAdapter("shoppingCartItemCountForPlace")
fun setupViewOrderButton(view: PrimaryButton, count: Int) {
    // The text is set even when the button is hidden, so a count of 3 reads "View Order (3)".
    view.showOrHide(count > 0)
    view.primaryButtonText = "View Order ($count)"
}

@BindingAdapter("couponDetail")
fun setCouponDetail(view: Button, couponDetail: String) {
    // A blank detail shows "Apply" and any other value shows "Applied". The button is disabled in
    // both cases.
    view.text = if (couponDetail.isBlank()) "Apply" else "Applied"
    view.isEnabled = false
}

@BindingAdapter("menuItems", "orderItemListener", "adapterPosition")
fun loadMenuItems(
    view: LinearLayout,
    items: List<MenuItem>,
    listener: OrderItemListener?,
    adapterPosition: Int
) {
    // The loader is looked up once per call and shared by every row built below.
    val imageUrlLoader: ImageUrlLoader? =
        GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()

    view.removeAllViews()
    items.withIndex().forEach { (nestedIndex, item) ->
        val shoppingCartItemView = ViewOrderItemView(view.context).apply {
            titleView.text = item.toLabel()
            instructionsView.text = item.instructions
            instructionsView.showOrHide(!item.instructions.isNullOrBlank())

            // Image precedence: a non-blank URL loads through Glide, otherwise a positive imageId
            // loads through the loader, and with neither the image is hidden.
            if (item.imageUrl.isNullOrBlank() && item.imageId <= 0) {
                imageView.visibility = View.GONE
            } else {
                if (item.imageUrl.isNullOrBlank()) {
                    if (imageUrlLoader == null) {
                        Timber.e("ImageUrlLoader is null.")
                    } else {
                        imageUrlLoader.displayImage(item.imageId, imageView)
                    }
                } else {
                    Glide.with(imageView).apply {
                        if (!item.imageUrl.isNullOrBlank()) {
                            load(item.imageUrl).into(imageView)
                        }
                    }
                }
                imageView.visibility = View.VISIBLE
            }

            removeView.setOnClickListener {
                // Both the remove and edit callbacks receive the outer adapter position and this
                // item's index in the list.
                listener?.removeClicked(item, adapterPosition, nestedIndex)
            }

            editView.setOnClickListener {
                listener?.rowClicked(item, adapterPosition, nestedIndex)
            }
        }
        view.addView(shoppingCartItemView)
    }
}

@BindingAdapter("menuItems")
fun setPriceTotal(view: TextView, items: List<MenuItem>) {
    // The total is each item's price plus the additionalPrice of its checked options only. For
    // example, price 8.0 with checked options 1.5 and 0.5 and an unchecked 2.0 gives 10.0. A total
    // of zero shows "Pending".
    var total = 0.0
    items.forEach { menuItem ->
        total += menuItem.price
        menuItem.optionGroups.forEach {
            it.menuItemOptions.forEach { menuItemOption ->
                if (menuItemOption.isChecked) {
                    total += menuItemOption.additionalPrice
                }
            }
        }
    }
    view.text = if (total > 0) StringUtility.formatAmount(total) else "Pending"
}

@BindingAdapter("showOrHide")
fun showOrHide(view: View, show: Boolean) {
    view.showOrHide(show)
}

@BindingAdapter("imageId", "imageUrl", "text")
fun setCustomItem(view: CustomPlaceItemView, imageId: Int?, imageUrl: String?, text: String?) {
    // Calling setSelection after setText puts the cursor at the end of the text.
    with(view.findViewById<EditText>(R.id.itemDescriptionView)) {
        setText(text)
        setSelection(length())
    }

    // The image options layout is shown only when there is neither a positive image id nor a
    // non-blank URL.
    if (imageId == null || imageId <= 0) {
        if (imageUrl.isNullOrBlank()) {
            view.findViewById<LinearLayout>(R.id.imageOptionsLayout).show()
        } else {
            view.findViewById<LinearLayout>(R.id.imageOptionsLayout).hide()
        }
    } else {
        view.findViewById<LinearLayout>(R.id.imageOptionsLayout).hide()
    }

    // A positive image id takes precedence over a URL when both are present.
    if (imageId != null && imageId > 0) {
        val imageUrlLoader: ImageUrlLoader? =
            GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()

        view.findViewById<ImageView>(R.id.itemImageView).show()
        if (imageUrlLoader == null) {
            Timber.e("ImageUrlLoader is null")
        } else {
            imageUrlLoader.displayImage(imageId, view.findViewById<ImageView>(R.id.itemImageView))
        }
    } else if (!imageUrl.isNullOrBlank()) {
        view.findViewById<ImageView>(R.id.itemImageView).show()
        Glide.with(view.findViewById<ImageView>(R.id.itemImageView)).apply {
            if (!imageUrl.isNullOrBlank()) {
                load(imageUrl).into(view.findViewById<ImageView>(R.id.itemImageView))
            }
        }
    } else {
        view.findViewById<ImageView>(R.id.itemImageView).hide()
    }
}

@BindingAdapter("loadImageUrlForPlace")
fun setImageForPlace(view: ImageView, imageUrl: String?) {
    if (imageUrl.isNullOrBlank()) {
        // A blank URL falls back to the bundled default banner. The Int overload below does the
        // same for non-positive ids under its own attribute.
        Glide.with(view).load(R.drawable.default_place_banner_image).into(view)
    } else {
        Glide.with(view).apply {
            if (!imageUrl.isNullOrBlank()) {
                load(imageUrl).into(view)
            }
        }
    }
}

@BindingAdapter("loadImageIdForPlace")
fun setImageForPlace(view: ImageView, imageId: Int) {
    if (imageId <= 0) {
        Glide.with(view).load(R.drawable.default_place_banner_image).into(view)
    } else {
        val imageUrlLoader: ImageUrlLoader? =
            GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()
        imageUrlLoader?.displayImage(imageId, view) ?: Timber.e("ImageUrlLoader is null")
    }
}

@BindingAdapter("placeId", "stopId", "fetchItemId", "fromHistory", "stopState")
fun setFetchItemCheckBox(
    checkBox: CheckBox,
    placeId: Int,
    stopId: Int,
    fetchItemId: Int,
    fromHistory: Boolean,
    stopState: Int
) {
    // The checkbox is hidden for items tied to a place, for history views, for non-drivers and for
    // finished stops.
    val hideCheckbox = placeId > 0 ||
            fromHistory ||
            !DriverRepository.isDriver() ||
            stopState == FetchStopStates.FINISHED

    if (hideCheckbox) {
        checkBox.hide()
    } else {
        checkBox.show()
        val repository =
            GlobalContext.getKoinApplicationOrNull()?.koin?.get<ShoppingListRepository>()
        // When Koin has not been started, the repository is null and the box starts unchecked.
        val isChecked: Boolean = repository?.hasShoppingListItemChecked(fetchItemId) ?: false
        checkBox.apply {
            // isChecked is assigned before the listener below is attached, so this first
            // assignment does not reach that listener.
            this.isChecked = isChecked
            buttonTintList = getTintList(resources, isChecked)
            // Checking stores the stop id with the item id, while unchecking removes by item id
            // only. The tint is refreshed to match the new state.
            setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    repository?.addItemFromShoppingList(stopId, fetchItemId)
                } else {
                    repository?.removeItemFromShoppingList(fetchItemId)
                }
                button.buttonTintList = getTintList(button.resources, isChecked)
            }
        }
    }
}

@BindingAdapter("setTextOrHide")
fun setTextOrHide(view: TextView, text: String) {
    // The text is set only when it is shown, so a hidden view keeps its earlier text.
    if (text.isBlank()) {
        view.hide()
    } else {
        view.text = text
        view.show()
    }
}

private fun getTintList(resources: Resources, isChecked: Boolean): ColorStateList {
    // Checked boxes are tinted dark green and unchecked boxes primary dark.
    return if (isChecked) {
        ColorStateList.valueOf(resources.getColor(R.color.dark_green))
    } else {
        ColorStateList.valueOf(resources.getColor(R.color.colorPrimaryDark))
    }
}

@BindingAdapter("loadImage")
fun setImageWithUrl(view: ImageView, imageUrl: String?) {
    // A null or blank URL leaves the current image and visibility unchanged; unlike
    // loadImageOrHide, the view is not hidden.
    if (!imageUrl.isNullOrBlank()) {
        Glide.with(view).load(imageUrl).into(view)
    }
}

@BindingAdapter("loadRoundedImage")
fun setRoundedImageWithUrl(view: ImageView, imageUrl: String?) {
    if (!imageUrl.isNullOrBlank()) {
        // circleCropTransform crops the loaded image to a circle.
        Glide.with(view).load(imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(view)
    }
}
