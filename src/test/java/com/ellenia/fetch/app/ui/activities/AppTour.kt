/*
 * Walks the whole driver app in one test: launch, phone and PIN login, the location permission,
 * going available, a customer's fetch offered and accepted, its messages, details, profile and
 * purchase screens, both stops, the rating and the settings rows. ScreenTest's helpers drive each
 * step (click and type act on the current screen, waitFor and idle wait for a screen or a
 * condition), while the server is called directly to post the customer's fetch and to check each
 * stop's state. The steps must run in this order, because each one starts from the screen the one
 * before left. show() saves a screenshot and prints the screen's texts.
 */
package com.ellenia.fetch.app.ui.activities

import com.ellenia.fetch.app.ui.fragments.AcceptFetchFragment
import com.ellenia.fetch.app.ui.fragments.ActiveFetchFragment
import com.ellenia.fetch.app.ui.fragments.LocationPermissionFragment
import com.ellenia.fetch.app.ui.fragments.PhonePinVerifyFragment
import com.ellenia.fetch.app.ui.fragments.PurchaseRequestFragment
import com.ellenia.fetch.app.ui.fragments.UserProfileFragment
import com.ellenia.fetch.app.ui.fragments.SettingsFragment
import com.ellenia.fetch.ui.home.HomeFragment
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import com.ellenia.fetch.app.R
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The README's start command (`mvn -B test -Dtest=AppTour`, left out of the plain test run): the app
 * from its launcher through a driver's fetch, a screenshot of each screen under target/screens and its texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTour : ScreenTest() {
    /**
     * Counts show() calls so that the screenshots are numbered in the order they were taken.
     */
    private var step = 0

    private fun show() {
        // Zero-padded numbers keep the files sorted by step; for example the third show(), on the
        // PIN screen, names its file 03-PhonePinVerifyFragment, and a missing screen gives "none".
        val name = "%02d-%s".format(++step, screen?.javaClass?.simpleName ?: "none")
        screenshot(name)
        println("SCREEN $name: ${texts()}")
    }

    @Test
    fun tour() {
        start()
        show()
        click("Next")
        show()
        type(R.id.phone, DRIVER_PHONE)
        click(activity.getString(R.string.log_in))
        waitFor(PhonePinVerifyFragment::class.java)
        show()
        enterPin("1234")
        waitFor(LocationPermissionFragment::class.java)
        show()
        // The app asks for the permission here; the grant and the result below play the part of
        // the driver answering the system prompt.
        click(activity.getString(R.string.allow))
        // The phone asks; the driver allows it.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Granting alone does not tell the waiting screen anything, so the answer is handed to the
        // activity directly.
        activity.onRequestPermissionsResult(7, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor(HomeFragment::class.java)
        show()
        // The switch makes the driver available; the 1500 ms idle lets the change show before the
        // screenshot.
        activity.findViewById<CompoundButton>(R.id.switch_view).performClick()
        idle(1500)
        show()
        startLocationService()
        // The driver stands near Burger Barn, the pickup of the fetch posted next, so the offer
        // can reach this driver.
        moveTo(39.78, -89.65)
        val fetchId = customerCreatesFetch()
        // Waits up to 15000 ms for the offer to replace Home.
        idle(15000) { screen !is HomeFragment }
        show()
        click("Accept")
        idle(15000) { screen !is AcceptFetchFragment }
        show()
        click(activity.getString(R.string.messages))
        show()
        click(activity.getString(R.string.details))
        // The customer's profile, and the purchase request of the pickup's options.
        activity.findViewById<View>(R.id.profile_card).performClick()
        waitFor(UserProfileFragment::class.java)
        show()
        activity.supportFragmentManager.popBackStack()
        idle(500)
        activity.findViewById<View>(R.id.options).performClick()
        // Picks the options menu's last item, which the next waitFor expects to open the purchase
        // request.
        ShadowPopupMenu.getLatestPopupMenu().menu.let { it.performIdentifierAction(it.getItem(it.size() - 1).itemId, 0) }
        waitFor(PurchaseRequestFragment::class.java)
        idle(1000)
        show()
        activity.supportFragmentManager.popBackStack()
        idle(500)
        // The first tap moves stop 0, the pickup, to state 1; the second asks about the unchecked
        // items, and "Yes" moves it to state 2.
        click("Finish With Pick Up")
        stopReaches(fetchId, 0, 1, 3000)
        click("Finish With Pick Up")
        idle(1000) { dialog != null }
        println("DIALOG: ${dialog?.let { texts(it) }}")
        click("Yes")
        stopReaches(fetchId, 0, 2, 3000)
        // Stop 1 is Home, the second stop customerCreatesFetch posts, and "Arrive" takes it to
        // state 1 before the delivery.
        click("Arrive")
        stopReaches(fetchId, 1, 1, 3000)
        show()
        click("Deliver")
        // Delivering ends the active fetch, and the rating screen takes its place.
        idle(15000) { screen !is ActiveFetchFragment }
        show()
        activity.findViewById<View>(R.id.star_four).performClick()
        click(activity.getString(R.string.submit))
        idle(3000)
        show()
        // The driver's own account, from Home's toolbar.
        idle(15000) { screen is HomeFragment }
        click(activity.getString(R.string.settings_title))
        idle(3000) { screen is SettingsFragment }
        show()
        for (row in listOf(R.string.edit_profile, R.string.order_history, R.string.about)) {
            click(activity.getString(row))
            idle(3000)
            show()
            // Going back returns to Settings, so that each row of the loop starts from the same
            // screen.
            activity.onBackPressed()
            idle(1000)
        }
    }
}
