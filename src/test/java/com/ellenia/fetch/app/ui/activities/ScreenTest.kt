package com.ellenia.fetch.app.ui.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.LocationService
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.repositories.ServerTest
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** MainActivity started as the launcher starts it, against the server's stand-in; helpers read and tap its screens. */
abstract class ScreenTest : ServerTest() {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun start(): MainActivity {
        // setup() runs create, start, resume and makes the window visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper, its clock keeping pace, until [done] holds: the app's server calls answer on other threads. */
    fun idle(timeoutMs: Long = 5000, done: () -> Boolean = { false }): Boolean {
        // Wall-clock deadline: the server's answers come on real threads, not on the looper's
        // clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Advances the looper's clock 20 ms and runs whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // Gives the other threads real time to answer.
            Thread.sleep(20)
        }
        // One last drain after the deadline; a timeout returns false rather than throwing, so
        // callers assert it.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * The last visible fragment counts as the current screen.
     */
    val screen: Fragment? get() = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    fun <T : Fragment> waitFor(type: Class<T>): T {
        // The result is ignored; the cast below fails with the screen's name and texts instead.
        idle(10000) { type.isInstance(screen) }
        return type.cast(screen) ?: throw AssertionError("${type.simpleName} not shown; on ${screen?.javaClass?.simpleName}: ${texts()}")
    }

    fun texts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view hides its whole subtree; blank texts are skipped.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    val dialog: View? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    fun click(text: String) {
        // Looks in the dialog while one shows, else the window; only a shown view whose text is
        // exactly [text].
        fun find() = views(dialog ?: activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        idle(3000) { find() != null }
        val view = find() ?: throw AssertionError("no \"$text\" among ${texts(dialog ?: activity.window.decorView)}")
        // The tap lands on the label's nearest ancestor that listens (a custom button's frame).
        var target: View = view
        // If no ancestor listens, the topmost view gets the click.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        idle(300)
    }

    fun type(id: Int, text: String) {
        // Set directly, so text watchers fire but no key events are sent.
        activity.findViewById<TextView>(id).text = text
        idle(100)
    }

    /** Past onboarding to the log-in screen, then phone and PIN. */
    fun logIn(pin: String = "1234") {
        if (screen is com.ellenia.fetch.app.ui.fragments.OnboardingFragment) click("Next")
        type(R.id.phone, DRIVER_PHONE)
        click(activity.getString(R.string.log_in))
        enterPin(pin)
    }

    fun enterPin(pin: String) {
        // Only the first four characters are used; a shorter pin throws.
        listOf(R.id.digit_one, R.id.digit_two, R.id.digit_three, R.id.digit_four).forEachIndexed { i, id -> type(id, pin[i].toString()) }
    }

    /** The service the app asked to start, started as the phone would (Robolectric only records the request). */
    fun startLocationService(): LocationService {
        // Taking the request consumes it; a second call needs another start.
        val intent = shadowOf(activity.application).nextStartedService ?: throw AssertionError("no service started")
        return Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** The device's location moves; the location service's callbacks get it. */
    fun moveTo(latitude: Double, longitude: Double) {
        val locationManager = activity.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(location(latitude, longitude).also {
            it.provider = android.location.LocationManager.GPS_PROVIDER
            it.time = System.currentTimeMillis()
        })
        idle(1500)
    }

    /** A driver with a customer's accepted fetch opens the app on it; [signedIn] runs once the driver is logged in. */
    fun startOnAcceptedFetch(signedIn: () -> Unit = {}): Int {
        loginDriver()
        signedIn()
        val fetchId = customerCreatesFetch()
        // Status first, then the accept, both straight on the server before the app starts, so its
        // first load finds the accepted fetch.
        server.call("POST", "/drivers/status", server.tokenFor(DRIVER_ID), JSONObject().put("status", 3))
        server.call("POST", "/fetches/$fetchId/accept", server.tokenFor(DRIVER_ID), JSONObject())
        start()
        // Onboarding does not show on every start, hence the check.
        if (screen is com.ellenia.fetch.app.ui.fragments.OnboardingFragment) click("Next")
        waitFor(com.ellenia.fetch.app.ui.fragments.ActiveFetchFragment::class.java)
        return fetchId
    }

    /** Waits until the server holds [stop] in [state] and the details screen shows the reloaded fetch (its spinner gone). */
    fun stopReaches(fetchId: Int, stop: Int, state: Int, timeoutMs: Long = 5000) = idle(timeoutMs) {
        // Both must hold: with the spinner still up, the screen may show the fetch as it was
        // before.
        server.fetch(fetchId)!!.getJSONArray("stops").getJSONObject(stop).getInt("state") == state &&
            activity.findViewById<View>(R.id.progressLayout)?.isShown != true
    }

    /** Draws the window as the phone shows it (Robolectric's native graphics) into target/screens/[name].png. */
    fun screenshot(name: String) {
        val root = activity.window.decorView
        // A fixed 1080×1920 exact size, the same for every shot.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // PNG is lossless; the quality value does not change it.
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
