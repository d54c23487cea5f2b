/*
 * Turns the fetches array of a response into Fetch records, one per element in array order. For
 * each element it copies the id and timestamps, hands stop parsing to FetchRepository.parseStops,
 * sums the stops' distances into the delivery distance and sets a state.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class PendingFetchesResponse(jsonObject: JSONObject?) {

    val fetches = ArrayList<Fetch>()

    init {
        if(jsonObject != null) {
            JSONParser(jsonObject).getJSONArray("fetches")?.let {
                for(i in 0 until it.length()) {
                    val fetchJson = it.getJSONObject(i)
                    val parser = JSONParser(fetchJson)

                    val fetchId = parser.getInt("id")
                    val createdAt = parser.getString("createdAt")
                    val updatedAt = parser.getString("updatedAt")

                    val newFetch = Fetch()
                    newFetch.fetchId = fetchId.toLong()
                    newFetch.createdAt = createdAt
                    newFetch.updatedAt = updatedAt

                    val stopJsonArray = parser.getJSONArray("stops")
                    val fetchStops: ArrayList<Stop> = FetchRepository.parseStops(stopJsonArray, fetchId.toLong())
                    newFetch.stops.addAll(fetchStops)
                    // The delivery distance is the plain sum of stop distances: stops of 1.5 and
                    // 2.0 give 3.5, and a fetch with no stops gets 0.0.
                    var distance = 0.0
                    fetchStops.forEach { stop -> distance += stop.distance }
                    newFetch.deliveryDistance = distance

                    var state = parser.getString("state")
                    // A blank state, including one of only whitespace, defaults to "pending".
                    if(state.isBlank()) {
                        state = "pending"
                    }
                    newFetch.state = state
                    fetches.add(newFetch)
                }
            }
        }
    }
}
