/*
 * Callbacks a fetch summary screen invokes to open payment and show alerts.
 */
package com.ellenia.fetch.app.ui.controllers

interface FetchSummaryController {
    fun startPaymentScreen()
    fun showInfoAlert()
    fun showServiceFeeInfoAlert()
    fun showDeliveryFeeInfoAlert()
    fun showPostFetchAlert()
}
