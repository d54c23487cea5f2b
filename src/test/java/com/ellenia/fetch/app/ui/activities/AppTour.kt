package com.ellenia.fetch.app.ui.activities

import com.ellenia.fetch.app.ui.fragments.PhonePinVerifyFragment
import com.ellenia.fetch.ui.home.HomeFragment
import android.Manifest
import android.widget.CompoundButton
import com.ellenia.fetch.app.R
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=AppTour`, left out of the plain test run): the app
 * from its launcher through a driver's fetch, a screenshot of each screen under target/screens and its texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTour : ScreenTest() {
    private var step = 0

    private fun show() {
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
        waitFor(HomeFragment::class.java)
        show()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.findViewById<CompoundButton>(R.id.switch_view).performClick()
        idle(1500)
        show()
        startLocationService()
        moveTo(39.78, -89.65)
        println("SERVER REQUESTS: ${server.requests}")
        val fetchId = customerCreatesFetch()
        idle(15000) { screen !is HomeFragment }
        show()
    }
}
