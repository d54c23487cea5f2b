/*
 * Opens the customer's screens inside MainActivity with the driver signed in: the place search,
 * which shows a partner with a menu, a place without one, a closed place and an empty result, and
 * the instructions screen. Each search test adds LocationSearchFragment at a fixed point, submits
 * a term and waits for the results, then checks which screen or dialog a tapped place opens. The
 * instructions test checks that the text saved on that screen comes back through the caller's
 * callback.
 */
package com.ellenia.fetch.app.ui.activities

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.instructions.InstructionsManager
import com.ellenia.fetch.app.ui.fragments.CreateFetchInstructionsFragment
import com.ellenia.fetch.app.ui.fragments.LocationSearchFragment
import com.ellenia.fetch.app.ui.fragments.NoMenuPlaceFragment
import com.ellenia.fetch.app.ui.fragments.PlaceMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The customer's place search, opened in MainActivity as the customer's app opens it, against the
 * stand-in's seeded places (Burger Barn, a partner with a menu; Corner Grocery, without one; Night
 * Bakery, closed); and the special instructions screen.
 */
class PlaceSearchTest : ScreenTest() {

    @Before
    fun openTheApp() {
        // Logging in before start() makes the app open signed in rather than on onboarding.
        loginDriver()
        start()
    }

    private fun search(term: String) {
        // The search always starts from the same point near the seeded places.
        activity.addFragment(fragment = LocationSearchFragment.newInstance(location(39.78, -89.65)))
        waitFor(LocationSearchFragment::class.java)
        // The term is sent the way the keyboard's Done key sends it, and the 1000 ms idle lets the
        // results load.
        activity.findViewById<EditText>(R.id.search_edit_text).apply { setText(term) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle(1000)
    }

    @Test
    fun aPartnerPlaceOpensItsMenu() {
        search("burger")
        click("Burger Barn")
        waitFor(PlaceMenuFragment::class.java)
        // The partner's menu shows its section, Lunch, and its items.
        assertTrue(idle { texts().containsAll(listOf("Burger Barn", "Lunch", "Cheeseburger", "Fries")) })
    }

    @Test
    fun aPlaceWithoutAMenuOpensTheItemsToWrite() {
        search("grocery")
        click("Corner Grocery")
        waitFor(NoMenuPlaceFragment::class.java)
        assertTrue(texts().containsAll(listOf("Corner Grocery", activity.getString(R.string.add_item))))
    }

    @Test
    fun aClosedPlaceShowsTheClosedMessage() {
        search("bakery")
        click("Night Bakery")
        assertTrue(idle { dialog?.let { texts(it) }?.contains(activity.getString(R.string.closed_alert_message)) == true })
        // A closed place only shows the dialog, and the search stays the current screen.
        assertTrue(screen is LocationSearchFragment)
    }

    @Test
    fun aSearchWithNoResultsShowsTheNoItemsView() {
        search("pizza")
        // A term matching no place shows the no-items view and its message.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_items_view).visibility)
        assertTrue(texts().contains(activity.getString(R.string.no_places_found)))
    }

    @Test
    fun theInstructionsScreenReturnsItsTextToTheCaller() {
        var result: String? = null
        // The instructions screen opens holding the text passed in, and its callback receives the
        // saved text.
        app<InstructionsManager>().startInstructions(activity, "Ring twice", "place") { result = it }
        waitFor(CreateFetchInstructionsFragment::class.java)
        val text = activity.findViewById<EditText>(R.id.instructions_edit_text)
        assertEquals("Ring twice", text.text.toString())
        text.setText("Leave it at the door")
        click(activity.getString(R.string.save))
        // The callback has already run by the time the Save click returns.
        assertEquals("Leave it at the door", result)
    }
}
