/*
 * Converts the "fetches" array of a response into Fetch records, one per element, in array order.
 * Each element is read field by field through JSONParser. Nested purchases, customer, driver and
 * stops are handed to the FetchRepository parsers, and the element's actions go through
 * FetchActionsResponse. A null object, or a null array from getJSONArray, leaves fetches empty.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class FetchesResponse(jsonObject: JSONObject?) {

    /**
     * Filled only during init, so callers read it after construction.
     */
    val fetches = ArrayList<Fetch>()

    init {
        if (jsonObject != null) {
            val parser = JSONParser(jsonObject)
            val array = parser.getJSONArray("fetches")

            if (array != null) {
                for (i in 0 until array.length()) {
                    val json = array.getJSONObject(i)
                    val innerParser = JSONParser(json)
                    val createdAt = innerParser.getString("createdAt")
                    val updatedAt = innerParser.getString("updatedAt")
                    // The server id arrives as an int and is widened to Long, the type used for
                    // the fetch id and passed to parseStops.
                    val fetchId = innerParser.getInt("id").toLong()
                    val state = innerParser.getString("state")
                    val estimatedItemCost = innerParser.getDouble("estimatedItemCost")
                    val estimatedServiceFee = innerParser.getDouble("estimatedServiceFee")
                    val estimatedTotalCharge = innerParser.getDouble("estimatedTotalCharge")
                    val estimatedDriversCut = innerParser.getDouble("estimatedDriversCut")
                    val deliveryFee = innerParser.getDouble("deliveryFee")
                    val purchaseTotal = innerParser.getDouble("purchaseTotal")
                    val serviceFee = innerParser.getDouble("serviceFee")
                    val tipAmount = innerParser.getDouble("tipAmount")
                    val totalCharge = innerParser.getDouble("totalCharge")
                    val driversCut = innerParser.getDouble("driversCut")
                    val netRevenue = innerParser.getDouble("netRevenue")
                    val grossRevenue = innerParser.getDouble("grossRevenue")
                    val drivingDistance = innerParser.getDouble("drivingDistance")
                    val category = innerParser.getString("category")
                    val couponCode = innerParser.getString("couponCode")
                    val couponDetail = innerParser.getString("couponDetail")
                    val couponDiscountAmount = innerParser.getDouble("couponDiscountAmount")
                    val refundAmount = innerParser.getDouble("refundAmount")
                    val refundReason = innerParser.getString("refundReason")
                    val serviceFeeDescription = innerParser.getString("serviceFeeDescription")

                    val purchasesArray = innerParser.getJSONArray("purchases")
                    val purchases = FetchRepository.parsePurchases(purchasesArray)
                    // True when at least one purchase has state "requested". For example, states
                    // ["bought", "requested"] give true, while an empty purchase list gives false.
                    // The loop does not stop early, which changes nothing because the flag only
                    // ever moves from false to true.
                    var isWaitingToBuy = false
                    for (purchase in purchases) {
                        if (purchase.state.contentEquals("requested")) {
                            isWaitingToBuy = true
                        }
                    }

                    val customerJson = innerParser.getJSONObject("customer")
                    val customer = FetchRepository.parseCustomer(customerJson)
                    val driverJson = innerParser.getJSONObject("driver")
                    val driver = FetchRepository.parseDriver(driverJson)
                    val stops = ArrayList<Stop>()
                    val stopsArray = innerParser.getJSONArray("stops")

                    // parseStops is called only for a non-null, non-empty array, so a missing or
                    // empty "stops" leaves an empty list.
                    if (stopsArray != null && stopsArray.length() > 0) {
                        stops.addAll(FetchRepository.parseStops(stopsArray, fetchId))
                    }

                    // FetchActionsResponse gets the whole fetch element rather than a sub-object,
                    // and its list is passed to Fetch.
                    val actionsResponse = FetchActionsResponse(json)
                    val customerId = innerParser.getInt("customerId")
                    val driverId = innerParser.getInt("driverId")
                    // Arguments are positional, so their order must match Fetch's constructor. A
                    // literal 0 sits between couponDiscountAmount and refundAmount. isWaitingToBuy
                    // is computed above rather than read from the JSON.
                    val fetch = Fetch(createdAt, updatedAt, fetchId, state, deliveryFee, drivingDistance, customerId, driverId,
                        category, customer, driver, stops, actionsResponse.list, purchases, purchaseTotal, serviceFee,
                        totalCharge, driversCut, netRevenue, grossRevenue, estimatedItemCost, estimatedServiceFee,
                        estimatedTotalCharge, estimatedDriversCut, tipAmount, couponCode, couponDetail,
                        couponDiscountAmount, 0, refundAmount, refundReason,
                        isWaitingToBuy, serviceFeeDescription)
                    fetches.add(fetch)
                }
            }
        }
    }
}
