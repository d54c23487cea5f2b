package com.ellenia.fetch.app.repositories

import android.location.Location
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.ellenia.fetch.app.constants.AccountProvider
import com.ellenia.fetch.app.models.AccountProviderUser
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.server.FetchServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * FetchApplication starts from the manifest (Robolectric), the app's Koin graph builds the
 * repositories, and the server's stand-in answers on loopback; its address is stored as the
 * app's base-URL override before the first repository is built.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    /**
     * Started on port 0, so the system picks a free port for each test; baseUrl carries the port
     * it got.
     */
    lateinit var server: FetchServer

    @Before
    fun startServer() {
        // The phone starts the manifest's providers (Firebase's and WorkManager's start-up) with the app; Robolectric leaves them to the test.
        val context = RuntimeEnvironment.getApplication()
        // Each provider is created with its own ProviderInfo, so its onCreate runs before the
        // server starts and before any repository is resolved.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        server = FetchServer()
        server.start(0)
        // Saved before any app<...>() call, so repositories built from the graph use the loopback
        // address.
        NetworkManager.saveBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        // Koin is stopped after each test so the next test's application start can build a fresh
        // graph; starting Koin while it is still running fails.
        stopKoin()
    }

    /**
     * Resolves T from the application's global Koin container, and fails if the graph declares no
     * T.
     */
    inline fun <reified T : Any> app(): T = GlobalContext.get().get()

    fun loginDriver(pin: String = "1234"): User =
        app<UserRepository>().login(AccountProviderUser(AccountProvider.PHONE), DRIVER_PHONE, pin).blockingFirst()

    /** The app's error as its screens show it: Rx's blocking calls wrap a Throwable that isn't an Exception. */
    fun <T> reason(block: () -> T): String? = runCatching { block() }.exceptionOrNull()?.let { (it.cause ?: it).message }

    fun location(latitude: Double, longitude: Double) = Location("test").also {
        it.latitude = latitude
        it.longitude = longitude
    }

    /** The customer posts a fetch from Burger Barn (its phone, website and the burger's photo) to a house, as the customer's app would. */
    fun customerCreatesFetch(): Int {
        val stops = JSONArray()
            .put(JSONObject().put("name", "Burger Barn").put("latitude", 39.781).put("longitude", -89.65)
                .put("phoneNumber", "5550000001").put("website", "https://example.com/burger-barn")
                .put("needToOrder", true).put("needToPay", true).put("category", "food")
                .put("items", JSONArray().put(JSONObject().put("label", "Burger").put("estimatedCost", 850).put("imageId", 1))))
            .put(JSONObject().put("name", "Home").put("latitude", 39.79).put("longitude", -89.64))
        // Posted with the customer's token, so the fetch belongs to CUSTOMER_ID rather than to the
        // signed-in driver.
        val reply = server.call("POST", "/fetches", server.tokenFor(CUSTOMER_ID), JSONObject().put("stops", stops))
        return reply.getJSONObject("fetch").getInt("id")
    }

    companion object {
        const val DRIVER_PHONE = "5551234567"
        /**
         * The server gives DRIVER_PHONE this user id; the login test expects userId 1L.
         */
        const val DRIVER_ID = 1
        const val CUSTOMER_ID = 2
    }
}
