package com.ellenia.fetch.app.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.databinding.ListItemOrderAddStopBinding
import com.ellenia.fetch.app.ui.controllers.OrderItemListener

/**
 * The order's add-stop row: its button asks the listener for another pickup.
 */
class AddStopViewHolder(private val binding: ListItemOrderAddStopBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: OrderItemListener?) {
        // A null listener leaves the button doing nothing when tapped. Each bind replaces the
        // click listener.
        binding.addStopButton.setOnClickListener { listener?.addStopClicked() }
    }
}
