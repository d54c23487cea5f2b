/*
 * Mutable holder for estimated fees, distance, discount, tax, total and driver cut, plus fee
 * labels; each number defaults to zero and each label to empty.
 */
package com.ellenia.fetch.app.models

data class PreFetchAttributes (
    var deliveryFee : Double = 0.00,
    var distance: Double = 0.00,
    var estimatedServiceFee: Double = 0.00,
    var discount: Double = 0.00,
    var estimatedTotalCharge: Double = 0.00,
    var estimatedDriverCut: Double = 0.00,
    var estimatedTax: Double = 0.00,
    var transactionFee: Double = 0.00,
    var transactionFeePercent: Int = 0,
    var transactionFeeLabel: String = "",
    var serviceFeeDescription: String = ""
)
