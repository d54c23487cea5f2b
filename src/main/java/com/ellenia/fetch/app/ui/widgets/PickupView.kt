/*
 * Shows one stop as a pickup card and routes its clicks to an OnPickupClickListener. bind pushes
 * the stop into data-binding variables and styles the nested PickupButton from the stop state. It
 * also wires the button, options, header toggle and long-press callbacks, each carrying the stop
 * and its index. A finished stop starts with its content collapsed.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.ListItemDetailsPickupBinding
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener

/**
 * This view shows information about a pickup with state
 */
class PickupView(context: Context, private val listener: OnPickupClickListener) : FrameLayout(context) {

    private var binding: ListItemDetailsPickupBinding

    init {
        binding = inflateWithBinding(R.layout.list_item_details_pickup, true)
    }

    fun bind(stop: Stop, stopIndex: Int, fromHistory: Boolean) {
        binding.stop = stop
        binding.imageListener = listener
        binding.fromHistory = fromHistory
        binding.pickupButton.bind(stop.state)
        binding.pickupButton.setOnClickListener { listener.onPickupButtonClicked(stop, stopIndex) }
        if (stop.fetchItems.isEmpty()) {
            binding.options.hide()
        } else {
            binding.options.show()
            binding.options.setOnClickListener { view -> listener.onPickupOptionsClicked(view, stop) }
        }

        // Finished stops open collapsed, but the header click below can still expand them when the
        // stop has items.
        binding.placeContentLayout.visibility = if (stop.state == FetchStopStates.FINISHED) View.GONE else View.VISIBLE

        // Toggle the content when the header is clicked
        if (stop.fetchItems.isNotEmpty()) {
            binding.placeHeaderLayout.setOnClickListener {
                if (binding.placeContentLayout.visibility == View.VISIBLE) {
                    binding.placeContentLayout.visibility = View.GONE
                } else {
                    binding.placeContentLayout.visibility = View.VISIBLE
                }
            }
        }

        // Send long press events to the listener
        binding.placeHeaderLayout.setOnLongClickListener {
            listener.onStopLongClicked(stop, stopIndex)
            true
        }
        // Long presses are handled on both the header and the whole view, so either one reports
        // onStopLongClicked. Returning true consumes the event.
        this.setOnLongClickListener {
            listener.onStopLongClicked(stop, stopIndex)
            true
        }

        // Applies the changed binding variables at once rather than on the next frame, so the row
        // shows the new stop before it is drawn.
        binding.executePendingBindings()
    }
}
