/*
 * Checks that two view models built on one shared cart repository stop reacting to the cart once
 * their ViewModelStore is cleared. Both models first receive their answers for the empty cart. The
 * store is then cleared and a cart with one item is added. The test then checks that neither
 * model's LiveData has changed.
 */
package com.ellenia.fetch.app.ui.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen's view model, once its screen is gone, stops following the cart. */
@RunWith(RobolectricTestRunner::class)
class ClearedViewModelsTest {

    /** Runs the main looper while the io thread answers, until [done] holds or a second has passed. */
    private fun idle(done: () -> Boolean) {
        // Each pass sleeps 20 ms so work on another thread can post its results, then drains the
        // main looper so those posts reach the LiveData. The 1000 ms cap ends the loop even if
        // done never holds.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end && !done()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun clearedViewModelsNoLongerFollowTheCart() {
        // GlobalContext.get() throws if Koin was not started, so this test depends on the test
        // application having started it.
        val koin = GlobalContext.get()
        val cart = koin.get<ShoppingCartRepository>()
        val store = ViewModelStore()
        // The factory builds both models on the same cart instance. Any class other than
        // BiDirectionalViewModel gets a FetchSummaryViewModel.
        val provider = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                BiDirectionalViewModel::class.java -> BiDirectionalViewModel(cart)
                else -> FetchSummaryViewModel(cart, koin.get(), koin.get(), koin.get())
            } as T
        })
        val direction = provider[BiDirectionalViewModel::class.java]
        val summary = provider[FetchSummaryViewModel::class.java]
        direction.deliverButtonClicked()
        summary.loadItemCostTotal()
        // The empty cart's answers arrive first.
        idle { direction.moveToNextScreen.value != null && summary.itemCostTotal.value == 0.0 }
        // Clearing the store calls onCleared on each model it holds. After this, the models are
        // reachable only through these local variables.
        store.clear()

        cart.addCart(ShoppingCartForPlace(Place(placeId = 3, externalId = "ext-3", name = "Deli"),
            arrayListOf(Vendor.MenuItem(name = "Sub", price = 1250.0)), category = "food"))
        // The condition never holds, so this waits the full second, giving any subscription still
        // alive time to deliver the new cart.
        idle { false }

        // Null means the dialog trigger was never set. Below, the total must stay at the empty
        // cart's 0.0 rather than reflect the 1250.0 item.
        assertNull(direction.showHasCheckoutPlacesDialog.value)
        assertEquals(0.0, summary.itemCostTotal.value!!, 0.0)
    }
}
