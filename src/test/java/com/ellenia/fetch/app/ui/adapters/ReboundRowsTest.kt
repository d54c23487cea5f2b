/*
 * Binds an adapter row, a binding helper and a drop-off view twice, first for one set of data and
 * then for another, and checks that the second binding shows the new data and keeps nothing from
 * the first. Listener interfaces are stubbed with dynamic proxies that record each called method's
 * name in calls.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.database.FetchItem
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.ui.bindings.setAddress
import com.ellenia.fetch.app.ui.controllers.OrderItemListener
import com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener
import com.ellenia.fetch.app.ui.widgets.DropOffView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** A row bound again, for other data, shows that data and nothing left from before. */
@RunWith(RobolectricTestRunner::class)
class ReboundRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /**
     * The proxy answers every method of T with null and appends the method's name to calls, in the
     * order the methods are called.
     */
    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as T

    @Test
    fun theOrdersPromoRowAsksOnceToRemoveItsCouponHoweverOftenItIsBound() {
        val adapter = OrderAdapter().also { it.listener = listener<OrderItemListener>() }
        // No promo row yet: the coupon has no row to go to.
        adapter.updateCoupon(Coupon("SAVE5"))
        // The coupon is given before any data, so there is still no row for it.
        assertEquals(0, adapter.itemCount)

        adapter.updateData(listOf(Coupon("SAVE5")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), R.id.order_promo_view_type)
        // The same holder is bound twice; the test still expects only one removeCoupon below.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 0)
        val code = holder.itemView.findViewById<EditText>(R.id.promo_edit_text)
        code.setText("SAVE5")
        // Clears calls so that only what emptying the field triggers is counted.
        calls.clear()
        code.setText("")

        assertEquals(listOf("removeCoupon"), calls)
    }

    @Test
    fun aPlacesAddressShowsAfterAPlaceWithNone() {
        val address = TextView(context)
        // An empty address first, then a real one on the same view.
        setAddress(address, "")
        setAddress(address, "12 Main St")

        assertEquals(View.VISIBLE, address.visibility)
        assertEquals("12 Main St", address.text.toString())
    }

    @Test
    fun aDropOffReboundToAStopWithItemsOffersItsOptions() {
        val dropOff = DropOffView(context, listener<OnDropOffClickListener>())
        // A stop without items first, then one with a single item; the options must be shown after
        // the second bind.
        dropOff.bind(Stop(), 1)
        dropOff.bind(Stop().apply { fetchItems = arrayListOf(FetchItem(1L, title = "Flowers")) }, 1)

        assertEquals(View.VISIBLE, dropOff.findViewById<View>(R.id.options).visibility)
    }
}
