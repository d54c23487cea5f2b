/*
 * Declares the taps that the order screen's rows pass to their controller. Most callbacks carry
 * the adapter position of the tapped row, and the item callbacks also carry the item and a nested
 * index.
 */
package com.ellenia.fetch.app.ui.controllers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor

/**
 * Taps on the rows of the order screen: a pickup's header, items and coupon row.
 */
interface OrderItemListener {
    fun onEstimatedSubtotalInfoClicked()
    fun instructionsClicked(cart: ShoppingCartForPlace, view: TextView)
    fun addItemClicked(view: LinearLayout, adapterPosition: Int)
    fun pickUpOptionsClicked(view: View, cart: ShoppingCartForPlace, adapterPosition: Int)
    fun promoButtonClicked(adapterPosition: Int, code: String)
    fun removeCoupon(adapterPosition: Int)
    /**
     * Unlike the other callbacks, this one returns a Boolean, which goes back to whatever
     * dispatches the keyboard action.
     */
    fun promoKeyboardDonePressed(actionId: Int, adapterPosition: Int, text: String): Boolean
    fun removeClicked(item: Vendor.MenuItem, adapterPosition: Int, nestedIndex: Int)
    fun rowClicked(item: Vendor.MenuItem, adapterPosition: Int, nestedIndex: Int)
    fun addStopClicked()
}
