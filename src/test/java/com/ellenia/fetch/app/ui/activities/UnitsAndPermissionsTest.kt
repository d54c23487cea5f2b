package com.ellenia.fetch.app.ui.activities

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import com.ellenia.fetch.app.LocationService
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.replaceFragment
import com.ellenia.fetch.app.models.FetchPackage
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.RegionsRepository
import com.ellenia.fetch.app.ui.fragments.LocationPermissionFragment
import com.ellenia.fetch.app.ui.fragments.LoginFragment
import com.ellenia.fetch.app.ui.fragments.NotificationPermissionFragment
import com.ellenia.fetch.app.utils.NavigationUtility
import com.ellenia.fetch.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The server's amounts and distances as the driver reads them, and the location and notification permission screens. */
class UnitsAndPermissionsTest : ScreenTest() {

    @Test
    fun theDetailsTabShowsTheFetchsAmountsInDollarsAndAnOfferedStopsDistanceInMiles() {
        // The driver's region, as the log-in looks it up, gives the card fee row its title.
        startOnAcceptedFetch { app<RegionsRepository>().getRegions(location(39.78, -89.65)).blockingFirst() }
        // An $8.50 burger; $4.99 and 50 cents a mile for the 0.82 miles (1316 m) to the house; a 10% service fee;
        // 80% of the fee to the driver; the region's 3% card fee. No coupon: its row is hidden.
        val rows = texts().zipWithNext().toMap() // each title with the amount after it
        // $8.50 with no coupon.
        assertEquals("$8.50", rows["Estimated Item Cost"])
        // $4.99 + $0.50 × 0.82 mi ($0.41) = $5.40; 1316 m ÷ 1609.344 m is 0.82 mi.
        assertEquals("$5.40", rows["Delivery Fee"])
        // 10% of $8.50.
        assertEquals("$0.85", rows["Estimated Service Fee"])
        // 3% of $14.75 is $0.4425, shown as $0.44.
        assertEquals("$0.44", rows["Card fee"])
        // $8.50 + $5.40 + $0.85; the card fee is not in it.
        assertEquals("$14.75", rows["Estimated Total"])
        // 80% of the $5.40 delivery fee.
        assertEquals("$4.32", rows["Driver's Cut"])
        assertEquals(View.GONE, activity.findViewById<View>(R.id.coupon_layout).visibility)

        // A fetch offered while this one is under way asks in a dialog, with the way from the driver to its first stop.
        app<DriverRepository>().updateLocation(location(39.79, -89.64)).blockingFirst()
        // A second fetch, created while the first is under way.
        val offered = customerCreatesFetch()
        val pending = app<FetchRepository>().getPendingFetchesObservable().blockingFirst().single { it.fetchId == offered.toLong() }
        // The offer's screen is shown directly from the pending fetch, not through the poll.
        activity.replaceFragment(fragment = NavigationUtility.getFragmentForState(FetchPackage(pendingFetch = pending), true))
        assertTrue(idle { dialog != null })
        // The dialog's second and third texts: the first stop's name and its distance from the
        // driver's location set above.
        assertEquals(listOf("Burger Barn", "0.8 mi"), texts(dialog!!).subList(1, 3))
    }

    @Test
    fun goingAvailableWithoutTheLocationPermissionAsksForItAndGrantingItStartsTheLocationService() {
        start()
        logIn()
        waitFor(LocationPermissionFragment::class.java)
        // Skip at log in goes on to Home without the permission.
        click(activity.getString(R.string.skip))
        waitFor(HomeFragment::class.java)

        activity.findViewById<CompoundButton>(R.id.switch_view).performClick()
        waitFor(LocationPermissionFragment::class.java)
        // The server status changes even without the permission, but no service starts yet.
        assertEquals(3, server.user(DRIVER_ID)!!.getInt("status"))
        assertNull(shadowOf(activity.application).peekNextStartedService())
        click(activity.getString(R.string.allow))
        val request = shadowOf(activity).lastRequestedPermission
        // The answer below must carry the same code the app asked with.
        assertEquals(7, request.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        // The phone asks the driver, who allows it, and hands the answer back to the activity.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission is granted before the answer arrives, as the phone does it, since the
        // activity may check it again.
        activity.onRequestPermissionsResult(7, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(idle { shadowOf(activity.application).peekNextStartedService()?.component?.className == LocationService::class.java.name })
        startLocationService()
        moveTo(39.78, -89.65)
        // The moved location has to reach the server.
        assertTrue(idle { server.location(DRIVER_ID)?.optDouble("latitude") == 39.78 })
    }

    @Test
    fun theFirstRunAsksToTurnNotificationsOnWhenTheyAreOff() {
        // Turned off before start, so the first run sees them off.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        start()
        click("Next")
        waitFor(NotificationPermissionFragment::class.java)
        click(activity.getString(R.string.skip))
        // Skip goes on without them.
        waitFor(LoginFragment::class.java)
    }
}
