/*
 * Routes taps on the fetch summary screen to the controller. Payment and post-fetch taps go
 * straight through. Every info tap first logs an info-button selection with its own key, then
 * opens an alert: four taps share the generic info alert, and delivery and service fees each have
 * their own.
 */
package com.ellenia.fetch.app.ui.presenters

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.ui.controllers.FetchSummaryController

class FetchSummaryPresenter(private val controller: FetchSummaryController, private val analytics: Analytics) {

    fun onPaymentClicked() {
        controller.startPaymentScreen()
    }

    fun onPostFetchClicked() {
        controller.showPostFetchAlert()
    }

    fun onItemCostInfoClicked() {
        // This key is the only thing that tells the four generic-alert taps apart in analytics.
        analytics.selectInfoButton("estimated_subtotal")
        controller.showInfoAlert()
    }

    fun onTotalInfoClicked() {
        analytics.selectInfoButton("estimated_total")
        controller.showInfoAlert()
    }

    fun onTaxInfoClicked() {
        analytics.selectInfoButton("estimated_tax")
        controller.showInfoAlert()
    }

    fun onCCInfoClicked() {
        analytics.selectInfoButton("estimated_transaction_fee")
        controller.showInfoAlert()
    }

    fun deliveryFeeInfoClicked() {
        analytics.selectInfoButton("delivery_fee")
        controller.showDeliveryFeeInfoAlert()
    }

    fun serviceFeeInfoClicked() {
        analytics.selectInfoButton("service_fee")
        controller.showServiceFeeInfoAlert()
    }

}
