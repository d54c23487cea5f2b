/*
 * One drop-off stop row. bind hands the stop to the data binding, sets both status buttons from
 * the stop's state and forwards clicks and long clicks to the listener with the stop and its
 * index. A stop with no fetch items hides the options button and the content. Otherwise a tap on
 * the address toggles the content, which starts collapsed for finished stops.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.ListItemDetailsDropOffBinding
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener

class DropOffView(context: Context, private val listener: OnDropOffClickListener) : FrameLayout(context) {
    private var binding: ListItemDetailsDropOffBinding =
        inflateWithBinding(R.layout.list_item_details_drop_off, true)

    fun bind(stop: Stop, stopIndex: Int) {
        binding.stop = stop
        binding.arrivedButton.bind(stop.state)
        binding.arrivedButton.setOnClickListener {
            listener.onArrivedAtDropOffClicked(stop, stopIndex)
        }
        binding.deliveredButton.bind(stop.state)
        binding.deliveredButton.setOnClickListener {
            listener.onDeliveredToDropOffClicked(stop, stopIndex)
        }
        // With no items there is nothing to show or act on, so both the options button and the
        // content are hidden.
        if (stop.fetchItems.isEmpty()) {
            binding.options.hide()
            binding.placeContentLayout.hide()
        } else {
            binding.options.show()
            binding.addressView.setOnClickListener {
                if (binding.placeContentLayout.visibility == View.VISIBLE) {
                    binding.placeContentLayout.visibility = View.GONE
                } else {
                    binding.placeContentLayout.visibility = View.VISIBLE
                }
            }
            // Reset on every bind, so a manual toggle does not survive a rebind.
            binding.placeContentLayout.visibility =
                if (stop.state == FetchStopStates.FINISHED) View.GONE else View.VISIBLE
            binding.options.setOnClickListener {
                listener.onOptionsClicked(it, stop)
            }
        }
        // Returning true consumes the long press so it is not also handled as a regular click.
        setOnLongClickListener {
            listener.onStopLongClicked(stop, stopIndex)
            true
        }
        // Applies binding.stop now rather than on the next frame, so the row shows this stop
        // before it is drawn.
        binding.executePendingBindings()
    }
}
