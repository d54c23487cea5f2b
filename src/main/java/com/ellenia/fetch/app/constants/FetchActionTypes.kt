/*
 * Fetch action names as camelCase strings, held in a companion object and read as
 * FetchActionTypes.NAME. Some resemble names in FetchStates but differ in text, so an action name
 * cannot stand in for a state name.
 */
package com.ellenia.fetch.app.constants

class FetchActionTypes {
    companion object {
        const val CREATE = "create"
        const val CHARGE = "charge"
        const val CANCEL = "cancel"
        const val ACCEPT = "accept"
        const val REPORT = "report"
        const val CHARGE_FAILURE = "chargeFailure"
        /**
         * The text "complete" differs from FetchStates.COMPLETED ("completed"), and likewise
         * "finishWithStop" differs from "finishedWithStop".
         */
        const val COMPLETE = "complete"
        const val PAYOUT = "payout"
        const val TIP = "tip"
        const val DECLINE = "decline"
        const val RATE = "rate"
        const val TERMINATE = "terminate"
        const val FINISH_WITH_STOP = "finishWithStop"
        const val ARRIVE_AT_STOP = "arriveAtStop"
        const val SEND_MESSAGE = "sendMessage"
        const val SEND_IMAGE = "sendImage"
        const val SEND_RECEIPT = "sendReceipt"
        const val LINGERING_FOR_CUSTOMER = "lingeringForCustomer"
        const val CREATE_PURCHASE = "createPurchase"
        const val FINISH_PURCHASE = "finishPurchase"
        const val UPDATE_PURCHASE = "updatePurchase"
        const val DELETE_PURCHASE = "deletePurchase"
        const val START_NOTIFY_DRIVERS = "startNotifyDrivers"
        const val NOTIFY_DRIVER = "notifyDriver"
        const val PRE_AUTH_CHARGE = "preAuthCharge"
    }
}
