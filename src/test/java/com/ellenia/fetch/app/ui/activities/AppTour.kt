package com.ellenia.fetch.app.ui.activities

import com.ellenia.fetch.app.ui.fragments.PhonePinVerifyFragment
import com.ellenia.fetch.ui.home.HomeFragment
import org.junit.Test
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
    }
}
