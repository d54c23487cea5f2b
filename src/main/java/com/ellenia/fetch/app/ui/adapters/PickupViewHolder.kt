/*
 * Binds one pickup cart row of the order list and forwards its info, instructions, add-item and
 * options clicks to the shared OrderItemListener.
 */
package com.ellenia.fetch.app.ui.adapters

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.databinding.ListItemOrderPickupBinding
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.ui.controllers.OrderItemListener

class PickupViewHolder(private val binding: ListItemOrderPickupBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: ShoppingCartForPlace, listener: OrderItemListener?) {
        binding.cart = item

        // A snapshot taken at bind time; the click lambdas below read adapterPosition only when
        // clicked, so they get the row's current position.
        binding.adapterPosition = adapterPosition

        binding.listener = listener

        binding.info.setOnClickListener {
            listener?.onEstimatedSubtotalInfoClicked()
        }

        binding.instructions.setOnClickListener {
            listener?.instructionsClicked(item, it as TextView)
        }

        binding.addItem.setOnClickListener {
            listener?.addItemClicked(it as LinearLayout, adapterPosition)
        }


        binding.optionsImageView.setOnClickListener {
            listener?.pickUpOptionsClicked(it, item, adapterPosition)
        }

        binding.executePendingBindings()

    }


    // Rebinds only the cart for a partial update.
    fun addPickUpItemUpdate(item: ShoppingCartForPlace) {
        // The click lambdas from the last full bind still capture that bind's item, so
        // instructions and options clicks receive it rather than this one.
        binding.cart = item
        binding.executePendingBindings()
    }


}
