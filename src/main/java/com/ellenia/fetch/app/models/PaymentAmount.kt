/*
 * Groups a payment's fees, totals, driver cut and net amount, defaulting to zero.
 */
package com.ellenia.fetch.app.models

data class PaymentAmount(val deliveryFee: Double = 0.0, val puchaseTotal: Double = 0.0, val serviceFee: Double = 0.0, val totalCharge: Double = 0.0, val driversCut: Double = 0.0, val netAmount: Double = 0.0)
