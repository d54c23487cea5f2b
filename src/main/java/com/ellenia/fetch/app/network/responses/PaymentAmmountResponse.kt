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
                // These three values are read straight from the JSONObject, not through the
                // JSONParser used for the first three, so a missing key can throw instead of
                // falling back.
                val totalCharge = paymentParser.getDouble("totalCharge")
                val driversCut = paymentParser.getDouble("driversCut")
                val netAmount = paymentParser.getDouble("netAmount")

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
