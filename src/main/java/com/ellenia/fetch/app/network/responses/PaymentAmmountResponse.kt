/*
 * Maps the paymentAmounts object of a response into a PaymentAmount of six doubles; paymentAmount
 * stays null when the response or that object is missing.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.PaymentAmount
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class PaymentAmmountResponse(jsonObject: JSONObject?) {

    var paymentAmount: PaymentAmount? = null

    init {
        if(jsonObject != null) {
            val parser = JSONParser(jsonObject)
            val paymentAmountsJson = parser.getJSONObject("paymentAmounts")
            if(paymentAmountsJson != null) {
                val paymentAmountParser = JSONParser(paymentAmountsJson)

                // The six values are read by name and passed to PaymentAmount in this same order,
                // so reordering either list would silently swap amounts such as the delivery fee
                // and the service fee.
                val deliveryFee = paymentAmountParser.getDouble("deliveryFee")
                val purchaseTotal = paymentAmountParser.getDouble("purchaseTotal")
                val serviceFee = paymentAmountParser.getDouble("serviceFee")
                val totalCharge = paymentAmountParser.getDouble("totalCharge")
                val driversCut = paymentAmountParser.getDouble("driversCut")
                val netAmount = paymentAmountParser.getDouble("netAmount")

                paymentAmount = PaymentAmount(
                    deliveryFee,
                    purchaseTotal,
                    serviceFee,
                    totalCharge,
                    driversCut,
                    netAmount
                )
            }
        }
    }
}
