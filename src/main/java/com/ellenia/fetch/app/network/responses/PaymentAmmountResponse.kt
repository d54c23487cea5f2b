package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.PaymentAmount
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class PaymentAmmountResponse(jsonObject: JSONObject?) {

    var paymentAmount: PaymentAmount? = null

    init {
        if(jsonObject != null) {
            val parser = JSONParser(jsonObject)
            // The nested object is named paymentParser but is a raw JSONObject, not a JSONParser.
            val paymentParser = parser.getJSONObject("paymentAmounts")
            if(paymentParser != null) {
                val paymentAmountParser = JSONParser(paymentParser)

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
