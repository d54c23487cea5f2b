/*
 * Builds a Coupon from the nested coupon object of a JSON body, reading code, detail, discount
 * amount and expiration date through JSONParser; coupon stays null when the body or the nested
 * object is null.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.utils.JSONParser

import org.json.JSONObject

class CouponResponse(jsonObject: JSONObject?) {
    var coupon: Coupon? = null

    init {
        if (jsonObject != null) {
            val couponObject = JSONParser(jsonObject).getJSONObject("coupon")
            if (couponObject != null) {
                val couponParser = JSONParser(couponObject)
                coupon = Coupon(couponParser.getString("code"),
                        couponParser.getString("detail"),
                        couponParser.getDouble("discountAmount"),
                        couponParser.getString("expirationDate"))
            }
        }
    }
}
