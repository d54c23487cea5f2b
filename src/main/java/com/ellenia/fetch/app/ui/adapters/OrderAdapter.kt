/*
 * Drives the order screen's list, which mixes pickup carts, a promo coupon row and an add-stop row
 * in one untyped list. getItemViewType maps each item's class to a view-type id, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the item back and
 * hands it, with the shared listener, to the holder. Callers replace the whole list with
 * updateData, then patch single rows with updateCoupon, removeCoupon or onPlaceRemoved, which
 * notify only the changed position.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ListItemOrderAddStopBinding
import com.ellenia.fetch.app.databinding.ListItemOrderPickupBinding
import com.ellenia.fetch.app.databinding.ListItemOrderPromoBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.models.AddPlace
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.ui.controllers.OrderItemListener
import com.ellenia.fetch.app.ui.widgets.OrderAdapterPayloads

import timber.log.Timber

class OrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds ShoppingCartForPlace, Coupon and AddPlace items; any other type gets view type -1, is
     * inflated with the pickup layout and is then left unbound.
     */
    private val list = ArrayList<Any>()
    /**
     * Read on each bind, so a new listener reaches rows only as they are next bound.
     */
    var listener: OrderItemListener? = null

    /**
     * Any view type other than add-stop and promo, including the pickup id and -1, falls to the
     * pickup layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                R.id.order_add_item_view_type -> {
                    val binding = parent.inflateWithBinding(R.layout.list_item_order_add_stop) as ListItemOrderAddStopBinding
                    AddStopViewHolder(binding)
                }
                R.id.order_promo_view_type -> {
                    val binding = parent.inflateWithBinding(R.layout.list_item_order_promo) as ListItemOrderPromoBinding
                    PromoViewHolder(binding)
                }

                else -> {
                    val binding = parent.inflateWithBinding(R.layout.list_item_order_pickup) as ListItemOrderPickupBinding
                    PickupViewHolder(binding)
                }
            }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose item has the wrong type returns without binding and keeps its earlier
        // content.
        when {
            (holder is PromoViewHolder) -> holder.bind(list[position] as? Coupon ?: return, listener)
            (holder is PickupViewHolder) -> holder.bind(list[position] as? ShoppingCartForPlace ?: return, listener)
            (holder is AddStopViewHolder) -> holder.bind(listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload this does a full bind; otherwise only the first payload is checked, and
        // other payloads change nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else when {
            // The add-pick-up-item payload asks a pickup row to refresh only its cart data, without rebinding its
            // click listeners.
            payloads.first() == OrderAdapterPayloads.ADD_PICK_UP_ITEM_PAYLOAD -> {
                if (holder is PickupViewHolder) {
                    holder.addPickUpItemUpdate(list[position] as? ShoppingCartForPlace ?: return)
                } else {
                    Timber.e("holder is not PickupViewHolder")
                }
            }
        }
    }

    override fun getItemViewType(position: Int) =
            when (list[position]) {
                is ShoppingCartForPlace -> R.id.order_pick_up_view_type
                is Coupon -> R.id.order_promo_view_type
                is AddPlace -> R.id.order_add_item_view_type
                else -> -1
            }

    fun updateData(data: List<Any>) {
        with(list) {
            clear()
            addAll(data)
        }

        notifyDataSetChanged()
    }

    fun getDataForPosition(position: Int) = list[position]

    fun removeCoupon() {
        // Resets the last coupon row to a new default Coupon instead of removing it, so the promo
        // row stays and positions do not shift.
        val couponIndex = list.indexOfLast { it is Coupon }
        if (couponIndex > -1) {
            list[couponIndex] = Coupon()
            notifyItemChanged(couponIndex)
        }
    }

    fun updateCoupon(coupon: Coupon) {
        // Only replaces an existing coupon row; if the list holds no Coupon, the new one is
        // dropped.
        val index = list.indexOfLast { it is Coupon }
        if (index > -1) {
            list[index] = coupon
            notifyItemChanged(index)
        }
    }


    fun onPlaceRemoved(adapterPosition: Int) {
        // A position past the end is ignored, and a position holding a non-cart item returns
        // without change.
        if (adapterPosition < list.size) {
            val place = list[adapterPosition] as? ShoppingCartForPlace ?: return
            list.remove(place)
            notifyItemRemoved(adapterPosition)
        }

    }

    // Falls back to the first position when no cart matches.
    fun indexForPlace(externalPlaceId: String): Int {
        // For example, carts with external ids "a" and "b" at positions 1 and 2 give 2 for "b";
        // the first matching cart wins.
        list.forEachIndexed { index, item ->
            if (item is ShoppingCartForPlace && item.place.externalId.contentEquals(externalPlaceId)) {
                return index
            }
        }
        return 0
    }

}
