package com.ellenia.fetch.app.utils

import android.text.SpannableString
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.constants.FetchStopTypes
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.repositories.DriverRepository

object StringUtility {

    fun formatAmount(amount: Double): String {
        // The amount is in cents and is divided by 100 for display, so 1234.0 shows as "$12.34".
        return String.format("$%.02f", amount / 100)
    }

    fun formatDistance(distance: Double): String {
        // The distance is in meters; 1609.344 meters make one mile, so 3218.688 shows as "2.0
        // miles".
        return String.format("%.01f miles", distance / Constants.METERS_PER_MILE)
    }

    fun formatDistanceShort(distance: Double): String {
        return String.format("%.1f mi", distance / Constants.METERS_PER_MILE)
    }

    fun orderButtonString(itemCount: Int): String {
        return "VIEW YOUR ORDER ($itemCount)"
    }

    fun formatUsername(firstName: String, lastName: String): String {
        return if (firstName.isBlank()) {
            "Unknown"
        } else {
            "$firstName $lastName"
        }
    }

    val reorderSystemMessage: String
        get() = "Did you know you can reorder your favorite Fetches? Simply find the order in your history and hit the \"Reorder\" button."

    fun getStatusViewText(state: String): String {
        return when (state) {
            "terminated" -> "Status - Terminated"
            "canceled" -> "Status - Canceled"
            "reported" -> "Status - Reported"
            else -> "Status - Unknown"
        }
    }

    fun getPriceLevelText(priceLevel: Int): String {
        var priceText = ""
        for (i in 0 until priceLevel) {
            priceText += "$"
        }
        return priceText
    }

    fun getOrderNumberString(fetchId: Int): String {
        return "Order #$fetchId"
    }

    /**
     * Only pickup stops count as places, and only their items are counted; other stop types
     * add nothing.
     */
    fun getOrderInfoString(stops: List<Stop>): String {
        var places = 0
        var items = 0

        if (stops.isNotEmpty()) {
            stops.forEach {
                if (it.type == FetchStopTypes.PICKUP) {
                    places++
                    it.fetchItems.forEach { items++ }
                }
            }
        }

        // The plural "s" is dropped only for exactly one, so zero reads "0 places, 0 items".
        val placesText = "place" + ( if (places == 1) "" else "s" )
        val itemsText = "item" + ( if (items == 1) "" else "s" )
        return "$places $placesText, $items $itemsText"
    }

    fun getFetchedByString(firstName: String, isDriver: Boolean): String {
        val prefix = if (isDriver) {
            "Fetched for "
        } else {
            "Fetched by "
        }

        return "$prefix$firstName"
    }

    fun getThankYouSystemMessage(fetch: Fetch?): String {
        if (fetch == null) {
            return "Thank you for using Fetch!"
        }

        // The stops list is asserted non-null and throws if a non-null fetch has none.
        val orderInfo = getOrderInfoString(fetch.stops!!)
        val tipAmount = fetch.tipAmount
        val rating = fetch.rating
        // A total charge of zero or less means no final charge yet, so the estimated total is
        // shown instead.
        val totalCharge = if (fetch.totalCharge <= 0.0) fetch.estimatedTotalCharge else fetch.totalCharge

        return "Thank you for using Fetch! Here's a quick summary of your order: " +
                "$orderInfo, " +
                "${formatAmount(tipAmount)} tip, " +
                "$rating star rating, " +
                "${formatAmount(totalCharge)} estimated total"
    }

    fun getPurchaseMessageString(amount: Double, stopName: String?): SpannableString {
        // The wording depends on whether the current user is the driver or the customer.
        val text = if (DriverRepository.isDriver()) {
            val amountText = formatAmount(amount)
            "You made a purchase of $amountText" + if (stopName.isNullOrBlank()) "." else " at $stopName."
        } else {
            val amountText = formatAmount(amount)
            "Your driver has made a purchase of $amountText" + if (stopName.isNullOrBlank()) "." else " at $stopName."
        }

        return SpannableString(text)
    }

    fun getDeletePurchaseMessageString(amount: Double): SpannableString {
        val text = if (DriverRepository.isDriver()) {
            val amountText = formatAmount(amount)
            "The purchase for $amountText has been removed from the order."
        } else {
            val amountText = formatAmount(amount)
            "The purchase for $amountText has been removed from your order."
        }

        return SpannableString(text)
    }

    // Falls back to a per-stop fee summary when no description is given
    fun getServiceFeeHelpMessage(stops: List<Stop>, serviceFeeDescription: String): String {
        var serviceFeeHelpText = serviceFeeDescription
        // A blank description, including whitespace only, falls back to the per-stop summary.
        if (serviceFeeHelpText.isBlank()) {
            var stopFeesText = ""
            stops.forEach { stop ->
                if (stop.type == FetchStopTypes.PICKUP) {
                    // A stop with no percent set is shown at 20%.
                    val serviceFeePercent = stop.serviceFeePercent ?: 20
                    stopFeesText += "The service fee for ${stop.name} is $serviceFeePercent%\n\n"
                }
            }
            // Trimming drops the trailing blank line after the last stop; with no pickup stops the
            // result is empty.
            serviceFeeHelpText = stopFeesText.trim()
        }

        return serviceFeeHelpText
    }

    val emptyOrderString: String
        get() = FetchApplication.getInstance().resources.getString(R.string.empty_order)

    val invalidArrivedAlertTitle: String?
        get() = FetchApplication.getInstance().resources.getString(R.string.invalid_arrived_alert_title)

    val invalidArrivedAlertMessage: String
        get() = FetchApplication.getInstance().resources.getString(R.string.invalid_arrived_alert_message)

    val invalidDeliveredAlertTitle: String
        get() = FetchApplication.getInstance().resources.getString(R.string.invalid_delivered_alert_title)

    val invalidDeliveredAlertMessage: String
        get() = FetchApplication.getInstance().resources.getString(R.string.invalid_delivered_alert_message)

    fun formatInstructionsForSummary(instructions: String?): String {
        // The literal text "null" is treated like a missing value, so it never appears after
        // "Special Requests:".
        val requests = if (instructions.isNullOrEmpty() || instructions.contentEquals("null")) "" else instructions
        return String.format("Special Requests: %s", requests)
    }
}
