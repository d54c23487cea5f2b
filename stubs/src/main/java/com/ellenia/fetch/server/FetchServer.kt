/*
 * Stand-in for the app's own server, which can't be had here. It answers, on loopback only, every
 * endpoint that the app's NetworkManager calls, and does the server's work on in-memory state:
 * users and drivers with tokens issued at login, fetches with their stops, items, actions and
 * purchases moving through the states of constants/FetchStates.kt, FetchStopStates.kt and
 * FetchActionTypes.kt, uploaded images, and the places, menus, regions and coupons of seed.json.
 * A fetch is created as a customer's app would create one, through POST /fetches.
 *
 * Every request must carry the query keys app_type, platform and client_version; the signed-in
 * endpoints need "Authorization: Bearer <token>". Replies are {"result": {...}}; errors are HTTP
 * 400 with {"context": {"code", "message"}} (1 invalid token, 2 token missing, 3 no permission,
 * 4 not found, 7 invalid parameters, 0 with the server's own message).
 *
 * Start it alone: mvn compile exec:java@server -Dserver.port=8080
 */
package com.ellenia.fetch.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class FetchServer(private val seed: JSONObject = loadSeed()) {

    class ApiError(val code: Int, message: String) : Exception(message)

    private inner class Call(val method: String, val path: String, val query: Map<String, String>,
                       val body: JSONObject, val raw: ByteArray, val token: String?, val contentType: String) {
        val userId: Int? get() = token?.let { t -> tokens[t] ?: throw ApiError(1, "Invalid token") }
    }

    private val users = HashMap<Int, JSONObject>()
    private val pins = HashMap<String, String>()
    private val tokens = HashMap<String, Int>()
    private val locations = HashMap<Int, JSONObject>()
    private val devices = HashMap<Int, JSONObject>()
    private val fetches = LinkedHashMap<Int, JSONObject>()
    private val declined = HashMap<Int, MutableSet<Int>>()
    private val images = HashMap<Int, Pair<JSONObject, ByteArray>>()
    private val purchases = HashMap<Int, JSONObject>()
    private var nextId = 1000
    private var server: HttpServer? = null

    /** Last request the server answered, as "METHOD /path", for tests that follow a job through. */
    val requests = ArrayList<String>()

    init {
        seed.optJSONArray("users")?.let { array ->
            for (i in 0 until array.length()) {
                val seeded = array.getJSONObject(i)
                val user = JSONObject(seeded.toString())
                user.remove("pin")
                users[user.getInt("id")] = user
                pins[user.getString("phoneNumber")] = seeded.optString("pin")
            }
        }
        // Seeded photos (menu items, places) are served like uploads.
        for (image in seeded("images")) {
            val id = image.getInt("id")
            images[id] = JSONObject().put("id", id).put("label", image.getString("label")).put("url", "/images/$id/file") to
                Base64.getDecoder().decode(image.getString("png"))
        }
    }

    val port: Int get() = server?.address?.port ?: 0
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Starts listening on loopback; port 0 takes a free one. Returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A user as the server holds it now (tests read what a job changed). */
    @Synchronized fun user(id: Int): JSONObject? = users[id]?.let { JSONObject(it.toString()) }

    @Synchronized fun fetch(id: Int): JSONObject? = fetches[id]?.let { JSONObject(it.toString()) }

    @Synchronized fun location(userId: Int): JSONObject? = locations[userId]

    @Synchronized fun device(userId: Int): JSONObject? = devices[userId]

    /** Signs a user in without the app, as another device would (e.g. the customer's app). */
    @Synchronized fun tokenFor(userId: Int): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = userId
        return token
    }

    /** Runs one request as the HTTP handler would; tests and the customer's side call it directly. */
    @Synchronized fun call(method: String, path: String, token: String?, body: JSONObject = JSONObject()): JSONObject =
        route(Call(method, path, emptyMap(), body, ByteArray(0), token, "application/json"))

    private fun handle(exchange: HttpExchange) {
        var status = 200
        val reply: JSONObject = try {
            val call = read(exchange)
            synchronized(this) {
                requests.add("${call.method} ${call.path}")
                JSONObject().put("result", route(call))
            }
        } catch (e: ApiError) {
            status = 400
            JSONObject().put("context", JSONObject().put("code", e.code).put("message", e.message))
        } catch (e: RawReply) {
            exchange.sendResponseHeaders(200, e.bytes.size.toLong())
            exchange.responseBody.use { it.write(e.bytes) }
            return
        } catch (e: Exception) {
            status = 500
            JSONObject().put("message", e.toString())
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class RawReply(val bytes: ByteArray) : Exception()

    private fun read(exchange: HttpExchange): Call {
        val uri = exchange.requestURI
        val query = (uri.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val parts = it.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        val raw = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val path = uri.path
        // Image files are fetched by their URL, as Glide would, with no app keys.
        if (!(exchange.requestMethod == "GET" && path.matches(Regex("/images/\\d+/file")))) {
            for (key in listOf("app_type", "platform", "client_version")) {
                if (query[key].isNullOrEmpty()) throw ApiError(7, "Missing parameter $key")
            }
        }
        val body = if (contentType.startsWith("application/json") && raw.isNotEmpty()) JSONObject(String(raw)) else JSONObject()
        val auth = exchange.requestHeaders.getFirst("Authorization")
        return Call(exchange.requestMethod, path, query, body, raw, auth?.removePrefix("Bearer "), contentType)
    }

    private fun route(call: Call): JSONObject {
        val segments = call.path.trimEnd('/').split("/").drop(1)
        val id = segments.getOrNull(1)?.toIntOrNull()
        return when {
            call.method == "POST" && call.path == "/users/login" -> login(call.body)
            call.method == "GET" && call.path.matches(Regex("/images/\\d+/file")) -> throw RawReply(image(id!!).second)
            else -> signedIn(call, segments, id)
        }
    }

    private fun signedIn(call: Call, segments: List<String>, id: Int?): JSONObject {
        val userId = call.userId ?: throw ApiError(2, "Token missing")
        val me = users.getValue(userId)
        val body = call.body
        return when ("${call.method} ${segments.joinToString("/") { if (it.toIntOrNull() != null) "{id}" else it }}") {
            "GET users/verify" -> session(userId, call.token!!)
            "GET users/driver" -> JSONObject().put("driver", requireDriver(me))
            "POST users/update" -> {
                for (key in listOf("firstName", "lastName", "email", "phoneNumber", "photoId")) {
                    // The app sends every profile field; a blank one leaves the stored value as it is.
                    if (body.optString(key).isNotBlank()) me.put(key, body.get(key))
                }
                JSONObject().put("user", me)
            }
            "POST users/device" -> {
                val device = JSONObject().put("platform", call.query["platform"]).put("os", body.optString("os"))
                    .put("model", body.optString("model")).put("pn_token", body.optString("pn_token"))
                devices[userId] = device
                JSONObject().put("device", device)
            }
            "GET users/phone_number" -> {
                val fetch = fetchFor(call.query["fetchId"]?.toIntOrNull(), me)
                val other = call.query["userId"]?.toIntOrNull()
                if (other != fetch.optInt("customerId") && other != fetch.optInt("driverId")) throw ApiError(3, "No permission")
                JSONObject().put("phoneNumber", users[other]?.optString("phoneNumber") ?: throw ApiError(4, "Not found"))
            }
            "POST drivers/update_location" -> {
                requireDriver(me)
                val location = JSONObject().put("latitude", body.getDouble("latitude")).put("longitude", body.getDouble("longitude"))
                    .put("updatedAt", now())
                locations[userId] = location
                JSONObject().put("location", location)
            }
            "POST drivers/status" -> {
                val status = body.optInt("status")
                if (status != AVAILABLE && status != UNAVAILABLE) throw ApiError(7, "Invalid status")
                requireDriver(me).put("status", status)
                JSONObject().put("driver", me)
            }
            "GET drivers" -> {
                val lat = call.query["latitude"]?.toDoubleOrNull() ?: throw ApiError(7, "Missing location")
                val lng = call.query["longitude"]?.toDoubleOrNull() ?: throw ApiError(7, "Missing location")
                val list = JSONArray()
                users.values.filter { it.optString("role") == "driver" }.forEach { driver ->
                    val at = locations[driver.getInt("id")] ?: return@forEach
                    if (distance(lat, lng, at.getDouble("latitude"), at.getDouble("longitude")) <= seed.optDouble("driverRadiusMeters", 16093.0)) {
                        list.put(JSONObject().put("id", driver.getInt("id"))
                            .put("status", if (driver.optInt("status") == AVAILABLE) "available" else "unavailable"))
                    }
                }
                JSONObject().put("drivers", list)
            }
            "GET drivers/stripe_login" -> {
                val account = requireDriver(me).optString("stripeAccountId")
                if (account.isEmpty()) JSONObject() else JSONObject().put("url", "$baseUrl/stripe/dashboard/$account")
            }
            "GET drivers/cards" -> JSONObject().put("cards", requireDriver(me).optJSONArray("cards") ?: JSONArray())
            "GET fetches/active" -> JSONObject().put("fetches", JSONArray(fetches.values.filter {
                (it.optInt("driverId") == userId || it.optInt("customerId") == userId) && it.getString("state") !in ENDED
                    && it.getString("state") != PENDING
            }.map { view(it) }))
            "GET fetches/history" -> JSONObject().put("fetches", JSONArray(fetches.values.filter {
                (it.optInt("driverId") == userId || it.optInt("customerId") == userId) && it.getString("state") in ENDED
            }.reversed().drop(call.query["offset"]?.toIntOrNull() ?: 0).take(HISTORY_PAGE).map { view(it) }))
            "GET fetches/pending" -> JSONObject().put("fetches", JSONArray(pendingFor(me).map { offered(view(it), locations[userId]) }))
            "POST fetches/validate" -> JSONObject().put("fetch", estimate(body.getJSONArray("stops"), body.optString("couponCode")))
            "POST fetches" -> JSONObject().put("fetch", view(create(me, body)))
            "GET fetches/{id}" -> JSONObject().put("fetch", view(fetchFor(id, me)))
            "POST fetches/{id}/accept" -> {
                val fetch = fetchFor(id, me, pending = true)
                requireDriver(me)
                if (fetch.getString("state") != PENDING) throw ApiError(0, "This fetch was already taken")
                fetch.put("driverId", userId)
                act(fetch, userId, "accept", ACCEPTED)
                JSONObject().put("fetch", view(fetch))
            }
            "POST fetches/{id}/decline" -> {
                val fetch = fetchFor(id, me, pending = true)
                declined.getOrPut(fetch.getInt("id")) { HashSet() }.add(userId)
                JSONObject().put("fetchAction", act(fetch, userId, "decline", fetch.getString("state"), text = body.optString("reason")))
            }
            "POST fetches/{id}/actions" -> JSONObject().put("fetchAction", action(fetchFor(id, me), userId, body))
            "POST fetches/{id}/tip" -> {
                val fetch = fetchFor(id, me)
                if (fetch.optInt("customerId") != userId) throw ApiError(3, "No permission")
                fetch.put("tipAmount", body.getDouble("tip"))
                val next = if (fetch.getString("state") == COMPLETION_PENDING_FOR_CUSTOMER) COMPLETED else COMPLETION_PENDING_FOR_DRIVER
                JSONObject().put("fetchAction", act(fetch, userId, "tip", next, value = body.getDouble("tip")))
            }
            "POST fetches/{id}/purchases" -> {
                val fetch = fetchFor(id, me)
                if (fetch.optInt("driverId") != userId) throw ApiError(3, "No permission")
                val purchase = JSONObject().put("id", ++nextId).put("fetchId", fetch.getInt("id"))
                    .put("amount", body.getDouble("amount")).put("fetchStopId", body.optInt("fetchStopId"))
                    .put("state", "requested").put("transactionState", "none").put("imageId", 0).put("createdAt", now())
                val stops = fetch.getJSONArray("stops")
                (0 until stops.length()).map { stops.getJSONObject(it) }.firstOrNull { it.getInt("id") == purchase.getInt("fetchStopId") }
                    ?.let { purchase.put("merchantName", it.getString("name")) }
                purchases[purchase.getInt("id")] = purchase
                fetch.getJSONArray("purchases").put(purchase)
                act(fetch, userId, "createPurchase", fetch.getString("state"), value = purchase.getDouble("amount"))
                JSONObject().put("purchase", purchase)
            }
            "POST purchases/{id}/image" -> {
                val purchase = purchaseFor(id, userId)
                purchase.put("imageId", image(body.getInt("imageId")).first.getInt("id"))
                act(fetches.getValue(purchase.getInt("fetchId")), userId, "updatePurchase", null, imageId = purchase.getInt("imageId"))
                JSONObject().put("purchase", purchase)
            }
            "POST purchases/{id}/finish" -> {
                val purchase = purchaseFor(id, userId)
                if (purchase.getString("state") == "finished") throw ApiError(0, "This purchase is already finished")
                purchase.put("state", "finished").put("transactionState", "completed")
                val fetch = fetches.getValue(purchase.getInt("fetchId"))
                fetch.put("purchaseTotal", fetch.optDouble("purchaseTotal", 0.0) + purchase.getDouble("amount"))
                act(fetch, userId, "finishPurchase", null, value = purchase.getDouble("amount"))
                JSONObject().put("purchase", purchase)
            }
            "POST images" -> {
                val bytes = multipartFile(call)
                val image = JSONObject().put("id", ++nextId).put("label", "image").put("url", "/images/$nextId/file")
                images[image.getInt("id")] = image to bytes
                JSONObject().put("image", JSONObject(image.toString()).put("url", baseUrl + image.getString("url")))
            }
            "GET images/search" -> {
                val query = call.query["query"].orEmpty().trim()
                JSONObject().put("images", JSONArray(images.values.map { it.first }.filter {
                    query.isNotEmpty() && it.getString("label").contains(query, ignoreCase = true)
                }.map { JSONObject().put("thumbnailUrl", baseUrl + it.getString("url")).put("url", baseUrl + it.getString("url")) }))
            }
            "GET images/{id}" -> JSONObject().put("image", JSONObject(image(id!!).first.toString()).put("url", "$baseUrl/images/$id/file"))
            "GET places" -> places(call.query)
            "GET places/details" -> JSONObject().put("place", seeded("places").firstOrNull {
                it.optString("externalId") == call.query["externalPlaceId"]
            } ?: throw ApiError(4, "Place not found"))
            "GET places/{id}/menus" -> JSONObject().put("placeMenus", JSONArray(seeded("placeMenus").filter { it.getInt("placeId") == id }
                .map { JSONObject(it.toString()).put("menu", menu(it.getInt("menuId"))) }))
            "GET menus/{id}" -> JSONObject().put("menu", menu(id!!))
            "GET regions" -> {
                val lat = call.query["latitude"]?.toDoubleOrNull()
                val lng = call.query["longitude"]?.toDoubleOrNull()
                JSONObject().put("regions", JSONArray(seeded("regions").filter {
                    lat == null || lng == null || distance(lat, lng, it.getDouble("latitude"), it.getDouble("longitude")) <= it.getDouble("radiusMeters")
                }))
            }
            "POST coupons/validate" -> {
                val coupon = coupon(body.optString("code")) ?: throw ApiError(0, "This coupon code is not valid")
                // The app checks a coupon against its carts' pickups, before a drop-off is chosen.
                if ((body.optJSONArray("stops")?.length() ?: 0) == 0) throw ApiError(7, "Invalid parameters")
                JSONObject().put("coupon", coupon)
            }
            else -> throw ApiError(4, "Not found")
        }
    }

    private fun login(body: JSONObject): JSONObject {
        val user = when (body.optString("accountProvider")) {
            "phone" -> {
                val phone = body.optString("phoneNumber")
                val pin = pins[phone] ?: throw ApiError(0, "No account uses this phone number")
                if (pin != body.optString("pin")) throw ApiError(0, "The PIN is not correct")
                users.values.first { it.getString("phoneNumber") == phone }
            }
            "google", "facebook" -> users.values.firstOrNull {
                it.optString("accountProvider") == body.getString("accountProvider")
                    && it.optString("providerUserId") == body.optString("providerUserId") && body.optString("token").isNotEmpty()
            } ?: throw ApiError(0, "No account for this sign-in")
            else -> throw ApiError(7, "Invalid parameters")
        }
        if (user.optBoolean("suspended")) throw ApiError(8, "User suspended")
        return session(user.getInt("id"), tokenFor(user.getInt("id")))
    }

    private fun session(userId: Int, token: String): JSONObject = JSONObject().put("jwt", token)
        .put("user", users.getValue(userId)).put("data", JSONObject().put("intercomUserHash", "hash-$userId"))

    private fun requireDriver(user: JSONObject): JSONObject {
        if (user.optString("role") != "driver") throw ApiError(3, "Only drivers can do this")
        return user
    }

    private fun pendingFor(me: JSONObject): List<JSONObject> {
        if (me.optString("role") != "driver" || me.optInt("status") != AVAILABLE) return emptyList()
        return fetches.values.filter { it.getString("state") == PENDING && declined[it.getInt("id")]?.contains(me.getInt("id")) != true }
    }

    private fun fetchFor(id: Int?, me: JSONObject, pending: Boolean = false): JSONObject {
        val fetch = fetches[id] ?: throw ApiError(4, "Fetch not found")
        val userId = me.getInt("id")
        val mine = fetch.optInt("driverId") == userId || fetch.optInt("customerId") == userId
        if (!mine && !(pending && fetch in pendingFor(me))) throw ApiError(3, "No permission")
        return fetch
    }

    private fun purchaseFor(id: Int?, userId: Int): JSONObject {
        val purchase = purchases[id] ?: throw ApiError(4, "Purchase not found")
        if (fetches.getValue(purchase.getInt("fetchId")).optInt("driverId") != userId) throw ApiError(3, "No permission")
        return purchase
    }

    private fun image(id: Int) = images[id] ?: throw ApiError(4, "Image not found")

    private fun seeded(key: String): List<JSONObject> = seed.optJSONArray(key)?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: emptyList()

    private fun coupon(code: String): JSONObject? = seeded("coupons").firstOrNull { it.getString("code").equals(code, ignoreCase = true) }

    private fun menu(id: Int): JSONObject =
        seeded("menus").firstOrNull { it.getInt("id") == id } ?: throw ApiError(4, "Menu not found")

    private fun places(query: Map<String, String>): JSONObject {
        val text = query["search"].orEmpty().lowercase(Locale.US)
        val tags = query["tags"].orEmpty().split(",").filter { it.isNotEmpty() }
        val lat = query["latitude"]?.toDoubleOrNull()
        val lng = query["longitude"]?.toDoubleOrNull()
        val found = seeded("places").filter { place ->
            place.getString("name").lowercase(Locale.US).contains(text) && tags.all { place.optString("tags").split(",").contains(it) }
        }.map { place ->
            val copy = JSONObject(place.toString())
            if (lat != null && lng != null) copy.put("distance", distance(lat, lng, place.getDouble("latitude"), place.getDouble("longitude")))
            copy
        }
        val sections = JSONObject()
        sections.put("promoted", JSONArray(found.filter { it.optBoolean("promoted") && it.optString("openState") != "closed" }))
        sections.put("default", JSONArray(found.filter { !it.optBoolean("promoted") && it.optString("openState") != "closed" }))
        sections.put("closed", JSONArray(found.filter { it.optString("openState") == "closed" }))
        return JSONObject().put("places", sections)
    }

    /** Prices a list of stops as the app sends them (StopExtensions.toJson): items, fees, coupon; in cents and metres. */
    private fun estimate(stops: JSONArray, couponCode: String?): JSONObject {
        if (stops.length() < 2) throw ApiError(7, "A fetch needs a pickup and a drop-off")
        var itemCost = 0.0
        var meters = 0.0
        for (i in 0 until stops.length()) {
            val stop = stops.getJSONObject(i)
            if (!stop.has("latitude") || !stop.has("longitude")) throw ApiError(7, "Every stop needs a location")
            val items = stop.optJSONArray("items") ?: JSONArray()
            for (j in 0 until items.length()) itemCost += items.getJSONObject(j).optDouble("estimatedCost", 0.0)
            if (i > 0) {
                val prev = stops.getJSONObject(i - 1)
                meters += distance(prev.getDouble("latitude"), prev.getDouble("longitude"), stop.getDouble("latitude"), stop.getDouble("longitude"))
            }
        }
        val fees = seed.getJSONObject("fees")
        val deliveryFee = fees.getDouble("deliveryFee") + fees.getDouble("perMile") * meters / METERS_PER_MILE
        val serviceFee = itemCost * fees.getDouble("serviceFeePercent") / 100.0
        val coupon = couponCode?.takeIf { it.isNotEmpty() }?.let { coupon(it) ?: throw ApiError(0, "This coupon code is not valid") }
        val discount = minOf(coupon?.optDouble("discountAmount", 0.0) ?: 0.0, deliveryFee + serviceFee)
        return JSONObject().put("deliveryFee", whole(deliveryFee)).put("distance", whole(meters))
            .put("drivingDistance", whole(meters))
            .put("estimatedItemCost", whole(itemCost)).put("estimatedServiceFee", whole(serviceFee))
            .put("discount", whole(discount)).put("couponCode", coupon?.getString("code") ?: "")
            .put("couponDetail", coupon?.optString("detail") ?: "").put("couponDiscountAmount", whole(discount))
            .put("estimatedTotalCharge", whole(itemCost) + whole(deliveryFee) + whole(serviceFee) - whole(discount))
            .put("estimatedDriversCut", whole(deliveryFee * fees.getDouble("driversCutPercent") / 100.0))
            .put("serviceFeeDescription", fees.optString("serviceFeeDescription"))
    }

    private fun create(customer: JSONObject, body: JSONObject): JSONObject {
        if (customer.optString("role") != "customer") throw ApiError(3, "Only customers can create a fetch")
        val stops = body.getJSONArray("stops")
        val fetch = estimate(stops, body.optString("couponCode"))
        val id = ++nextId
        val created = now()
        val kept = JSONArray()
        for (i in 0 until stops.length()) {
            val stop = JSONObject(stops.getJSONObject(i).toString())
            stop.put("id", ++nextId).put("fetchId", id).put("state", 0)
                .put("type", if (i == stops.length() - 1) DROPOFF else PICKUP).put("index", i)
            if (i > 0) {
                val prev = stops.getJSONObject(i - 1)
                stop.put("distance", whole(distance(prev.getDouble("latitude"), prev.getDouble("longitude"),
                    stop.getDouble("latitude"), stop.getDouble("longitude"))))
            }
            val items = stop.optJSONArray("items") ?: JSONArray()
            for (j in 0 until items.length()) items.getJSONObject(j).put("id", ++nextId)
            kept.put(stop)
        }
        fetch.put("id", id).put("createdAt", created).put("updatedAt", created).put("state", PENDING)
            .put("customerId", customer.getInt("id")).put("driverId", 0).put("category", body.optString("category"))
            .put("stops", kept).put("purchases", JSONArray()).put("fetchActions", JSONArray())
            .put("purchaseTotal", 0.0).put("tipAmount", 0.0)
        fetches[id] = fetch
        act(fetch, customer.getInt("id"), "create", PENDING)
        return fetch
    }

    /** The stop and message actions a fetch's driver or customer posts, with the state each one moves to. */
    private fun action(fetch: JSONObject, userId: Int, body: JSONObject): JSONObject {
        val type = body.getString("type")
        val isDriver = fetch.optInt("driverId") == userId
        val stop = body.optInt("fetchStopId").takeIf { it > 0 }?.let { stopId ->
            val stops = fetch.getJSONArray("stops")
            (0 until stops.length()).map { stops.getJSONObject(it) }.firstOrNull { it.getInt("id") == stopId }
                ?: throw ApiError(4, "Stop not found")
        }
        return when (type) {
            "arriveAtStop", "finishWithStop" -> {
                if (!isDriver || stop == null) throw ApiError(7, "Invalid parameters")
                if (fetch.getString("state") !in listOf(ACCEPTED, ARRIVED_AT_STOP, FINISHED_WITH_STOP)) throw ApiError(0, "This fetch is not under way")
                if (type == "arriveAtStop") {
                    stop.put("state", STOP_ARRIVED)
                    act(fetch, userId, type, ARRIVED_AT_STOP, stopId = stop.getInt("id"))
                } else {
                    if (stop.getInt("state") != STOP_ARRIVED) throw ApiError(0, "Arrive at this stop first")
                    stop.put("state", STOP_FINISHED)
                    val stops = fetch.getJSONArray("stops")
                    val done = (0 until stops.length()).all { stops.getJSONObject(it).getInt("state") == STOP_FINISHED }
                    act(fetch, userId, type, if (done) COMPLETION_PENDING else FINISHED_WITH_STOP, stopId = stop.getInt("id"))
                }
            }
            "sendMessage", "sendImage", "lingeringForCustomer" ->
                act(fetch, userId, type, null, text = body.optString("text"), imageId = body.optInt("imageId"))
            "rate" -> {
                if (!isDriver) throw ApiError(3, "No permission")
                val next = when (fetch.getString("state")) {
                    COMPLETION_PENDING -> COMPLETION_PENDING_FOR_CUSTOMER
                    COMPLETION_PENDING_FOR_DRIVER -> COMPLETED
                    else -> throw ApiError(0, "This fetch can't be rated yet")
                }
                act(fetch, userId, type, next, value = body.getDouble("value"))
            }
            "report", "terminate" -> {
                if (!isDriver || fetch.getString("state") in ENDED) throw ApiError(0, "This fetch has ended")
                act(fetch, userId, type, if (type == "report") "reported" else "terminated", text = body.optString("text"))
            }
            "cancel" -> {
                if (fetch.optInt("customerId") != userId || fetch.getString("state") != PENDING) throw ApiError(0, "This fetch can't be canceled")
                act(fetch, userId, type, CANCELED)
            }
            else -> throw ApiError(7, "Invalid action type")
        }
    }

    private fun act(fetch: JSONObject, userId: Int, type: String, next: String?, text: String = "", value: Double = 0.0,
                    imageId: Int = 0, stopId: Int = 0): JSONObject {
        val start = fetch.getString("state")
        val end = next ?: start
        val stamp = now()
        val action = JSONObject().put("id", ++nextId).put("type", type).put("fetchId", fetch.getInt("id")).put("userId", userId)
            .put("createdAt", stamp).put("startingFetchState", start).put("endingFetchState", end).put("externalKey", "")
            .put("text", text).put("value", value).put("imageId", imageId).put("fetchStopId", stopId)
        fetch.getJSONArray("fetchActions").put(action)
        fetch.put("state", end).put("updatedAt", stamp)
        return action
    }

    /** A fetch as the app reads it (FetchesResponse): its customer and driver included. */
    private fun view(fetch: JSONObject): JSONObject {
        val copy = JSONObject(fetch.toString())
        users[fetch.optInt("customerId")]?.let { copy.put("customer", it) }
        users[fetch.optInt("driverId")]?.let { copy.put("driver", it) }
        return copy
    }

    /**
     * A fetch offered to a driver: its first stop's distance is the way there from the driver's last location, as
     * each later stop's is the way from the stop before (PendingFetchesResponse adds them up).
     */
    private fun offered(fetch: JSONObject, at: JSONObject?): JSONObject {
        val first = fetch.getJSONArray("stops").getJSONObject(0)
        if (at != null) first.put("distance", whole(distance(at.getDouble("latitude"), at.getDouble("longitude"),
            first.getDouble("latitude"), first.getDouble("longitude"))))
        return fetch
    }

    private fun multipartFile(call: Call): ByteArray {
        val boundary = call.contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw ApiError(7, "An image upload is multipart")
        val text = String(call.raw, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("name=\"image\"") } ?: throw ApiError(7, "No image part")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        return content.toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        const val PENDING = "pending"
        const val ACCEPTED = "accepted"
        const val ARRIVED_AT_STOP = "arrivedAtStop"
        const val FINISHED_WITH_STOP = "finishedWithStop"
        const val COMPLETION_PENDING = "completionPending"
        const val COMPLETION_PENDING_FOR_CUSTOMER = "completionPendingForCustomer"
        const val COMPLETION_PENDING_FOR_DRIVER = "completionPendingForDriver"
        const val COMPLETED = "completed"
        const val CANCELED = "canceled"
        const val HISTORY_PAGE = 20
        val ENDED = setOf(COMPLETED, CANCELED, "terminated", "reported")
        const val STOP_ARRIVED = 1
        const val STOP_FINISHED = 2
        const val PICKUP = 1
        const val DROPOFF = 2
        const val UNAVAILABLE = 2
        const val AVAILABLE = 3

        fun loadSeed(): JSONObject = JSONObject(
            FetchServer::class.java.getResourceAsStream("/com/ellenia/fetch/server/seed.json")!!.bufferedReader().readText())

        private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        const val METERS_PER_MILE = 1609.344

        /** Amounts go out in whole cents and distances in whole metres, as the app reads them. */
        private fun whole(value: Double): Long = Math.round(value)

        /** Great-circle distance in metres. */
        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return 6371008.8 * 2 * atan2(sqrt(a), sqrt(1 - a))
        }
    }
}

fun main(args: Array<String>) {
    val server = FetchServer()
    val port = server.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Fetch server stand-in listening on http://127.0.0.1:$port")
}
