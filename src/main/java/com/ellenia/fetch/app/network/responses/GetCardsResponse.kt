/*
 * Collects the "last_four" value of each entry in a "cards" array into a DriverCard, skipping
 * entries that lack that key.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.DriverCard
import org.json.JSONObject

class GetCardsResponse(private val jsonObject: JSONObject?) {
    val cards = ArrayList<DriverCard>()

    init {
        try {
            if (jsonObject != null && jsonObject.has("cards")) {
                val array = jsonObject.getJSONArray("cards")
                for (i in 0 until array.length()) {
                    val json = array.getJSONObject(i)

                    if (json.has("last_four")) {
                        val lastFour = json.getString("last_four")
                        val card = DriverCard(lastFour = lastFour)

                        cards.add(card)
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }
}
