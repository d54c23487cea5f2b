/*
 * Builds one detailed Fetch from the "fetch" object of a response by creating an empty Fetch and
 * setting its properties one at a time. Scalar fields come straight from JSONParser, while
 * purchases, customer, driver and stops go through the FetchRepository parsers. fetch stays null
 * when the input is null or when getJSONObject("fetch") returns null.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class GetFetchDetailsResponse(jsonObject: JSONObject?) {

    var fetch: Fetch? = null

    init {
        if (jsonObject != null) {
            val parser = JSONParser(jsonObject)
            val json = parser.getJSONObject("fetch")
            if (json != null) {
                val innerParser = JSONParser(json)
                // fetch is a mutable nullable property, so every assignment below uses a safe
                // call. It is non-null from this line on, so each of those assignments runs.
                fetch = Fetch()
                fetch?.createdAt = innerParser.getString("createdAt")
                fetch?.updatedAt = innerParser.getString("updatedAt")
                fetch?.fetchId = innerParser.getInt("id").toLong()
                fetch?.state = innerParser.getString("state")
                // The JSON "drivingDistance" is stored as deliveryDistance, just as netRevenue and
                // grossRevenue below are stored as netAmount and grossAmount.
                fetch?.deliveryDistance = innerParser.getDouble("drivingDistance")
                fetch?.deliveryFee = innerParser.getDouble("deliveryFee")
                fetch?.estimatedItemCost = innerParser.getDouble("estimatedItemCost")
                fetch?.estimatedServiceFee = innerParser.getDouble("estimatedServiceFee")
                fetch?.estimatedTotalCharge = innerParser.getDouble("estimatedTotalCharge")
                fetch?.estimatedDriversCut = innerParser.getDouble("estimatedDriversCut")
                fetch?.refundAmount = innerParser.getDouble("refundAmount")
                fetch?.refundReason = innerParser.getString("refundReason")

                val purchasesArray = innerParser.getJSONArray("purchases")
                fetch?.purchases = FetchRepository.parsePurchases(purchasesArray)

                // Unlike FetchesResponse, this parser sets no actions, waiting-to-buy flag or
                // service fee description, so those keep whatever Fetch() gives them.
                val purchaseTotal = innerParser.getDouble("purchaseTotal")
                val serviceFee = innerParser.getDouble("serviceFee")
                val tipAmount = innerParser.getDouble("tipAmount")
                val totalCharge = innerParser.getDouble("totalCharge")
                val driversCut = innerParser.getDouble("driversCut")
                val netRevenue = innerParser.getDouble("netRevenue")
                val grossRevenue = innerParser.getDouble("grossRevenue")
                val couponCode = innerParser.getString("couponCode")
                val couponDetail = innerParser.getString("couponDetail")
                val couponDiscountAmount = innerParser.getDouble("couponDiscountAmount")

                fetch?.purchaseTotal = purchaseTotal
                fetch?.serviceFee = serviceFee
                fetch?.totalCharge = totalCharge
                fetch?.driversCut = driversCut
                fetch?.netAmount = netRevenue
                fetch?.grossAmount = grossRevenue
                fetch?.customerId = innerParser.getInt("customerId")
                fetch?.driverId = innerParser.getInt("driverId")

                fetch?.customer = FetchRepository.parseCustomer(innerParser.getJSONObject("customer"))
                fetch?.driver = FetchRepository.parseDriver(innerParser.getJSONObject("driver"))

                // fetchId was set above, so stops get the id read from "id" and the 0L fallback
                // applies only if fetch were null. Unlike the list parser, the stops array is
                // passed on without a null or empty check.
                fetch?.stops = FetchRepository.parseStops(innerParser.getJSONArray("stops"), fetch?.fetchId ?: 0L)

                fetch?.tipAmount = tipAmount
                fetch?.couponCode = couponCode
                fetch?.couponDetail = couponDetail
                fetch?.couponDiscountAmount = couponDiscountAmount
            }
        }
    }
}
