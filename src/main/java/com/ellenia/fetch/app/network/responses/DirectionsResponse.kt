/*
 * Parses a JSON body whose routes hold legs and steps into a gray polyline for a map. The
 * constructor walks routes, legs and steps, decodes each step's encoded polyline into points, and
 * collects one path per leg. loadPolyLineOptions then appends every path to the single lineOptions
 * object and styles it. An unsuccessful response or a null body leaves lineOptions with no points.
 */
package com.ellenia.fetch.app.network.responses

import android.util.TypedValue

import com.ellenia.fetch.app.FetchApplication
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

import okhttp3.Response

import org.json.JSONObject

class DirectionsResponse(response: Response) {
    private val routes = ArrayList<ArrayList<HashMap<String, String>>>()
    val lineOptions = PolylineOptions()

    init {
        // The body can be read only once here. A malformed body makes the JSONObject constructor
        // throw JSONException out of this constructor.
        if (response.isSuccessful) {
            val bodyStr = response.body?.string()
            bodyStr?.let {
                val bodyJSON = JSONObject(bodyStr)
                val jRoutes = bodyJSON.getJSONArray("routes")
                for (i in 0 until jRoutes.length()) {
                    val jLegs = (jRoutes.get(i) as JSONObject).getJSONArray("legs")
                    for (j in 0 until jLegs.length()) {
                        val path = ArrayList<HashMap<String, String>>()
                        val jSteps = (jLegs.get(j) as JSONObject).getJSONArray("steps")
                        for (k in 0 until jSteps.length()) {
                            val polyline = (jSteps.get(k) as JSONObject).get("polyline") as JSONObject
                            val encodedString = polyline.get("points") as String
                            val list = decodePoly(encodedString)
                            for (index in list.indices) {
                                val hashMap = HashMap<String, String>()
                                hashMap["lat"] = list[index].latitude.toString()
                                hashMap["lng"] = list[index].longitude.toString()
                                path.add(hashMap)
                            }
                        }
                        // Each path holds the decoded points of all steps in one leg, stored as
                        // lat and lng strings.
                        routes.add(path)
                    }
                }
                loadPolyLineOptions()
            }
        }
    }

    // Decodes an encoded polyline string into coordinates
    private fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 gives a 6-bit chunk. Its low 5 bits are appended to
                // result, least significant first, and 0x20 marks that another chunk follows.
                b = (encoded[index++] - 63).toInt()
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The low bit carries the sign. For example, 'A' gives 2, so the delta is 1, while '@'
            // gives 1, so the delta is (0).inv() = -1.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Deltas accumulate, so each point is relative to the previous one; dividing by 1E5
            // restores degrees, so a delta of 1 equals 0.00001.
            lat += dlat

            shift = 0
            result = 0
            do {
                b = (encoded[index++] - 63).toInt()
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            val p = LatLng(
                    lat.toDouble() / 1E5,
                    lng.toDouble() / 1E5)
            poly.add(p)
        }
        return poly
    }

    private fun loadPolyLineOptions() {
        for (i in routes.indices) {
            val points = ArrayList<LatLng>()
            val path = routes[i]
            for (j in path.indices) {
                val point = path[j]
                val lat = java.lang.Double.parseDouble(point["lat"]!!)
                val lng = java.lang.Double.parseDouble(point["lng"]!!)
                val position = LatLng(lat, lng)
                points.add(position)
            }
            // All paths go into the same PolylineOptions, so several legs or routes join into one
            // continuous line rather than separate ones.
            lineOptions.addAll(points)
            val resources = FetchApplication.getInstance().resources
            // Width is 4 dp converted to pixels for the current display density and rounded. Width
            // and color are set again on each pass with the same values.
            lineOptions.width(Math.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)).toFloat())
            lineOptions.color(resources.getColor(android.R.color.darker_gray))
        }
    }
}
