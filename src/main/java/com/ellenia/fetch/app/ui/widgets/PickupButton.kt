/*
 * Renders a pickup action button in one of two looks, chosen by comparing a stop state with
 * FetchStopStates.FINISHED. bind restyles the label text and colour, the checkmark and two
 * backgrounds through the inflated binding.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.databinding.PickupButtonBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding

class PickupButton
constructor(context: Context, attributes: AttributeSet? = null) : FrameLayout(context, attributes) {

    // The inflated binding is cast to the generated PickupButtonBinding type so its child views
    // can be reached by name.
    private val binding = inflateWithBinding(R.layout.pickup_button, true) as PickupButtonBinding

    // Both branches set the same five properties, so calling bind again with another state fully
    // overwrites the previous look. Any state other than FINISHED gets the unfinished styling.
    fun bind(state: Int) {
        if (state == FetchStopStates.FINISHED) {
            binding.pickupButtonText.text = "Picked Up"
            binding.checkmark.visibility = View.VISIBLE
            binding.pickupButton.background = resources.getDrawable(R.drawable.secondary_state_enabled, null)
            binding.pickupButtonText.setTextColor(resources.getColor(android.R.color.white))
            binding.box.background = resources.getDrawable(R.drawable.rounded_corner_background_light_stroke, null)
        } else {
            binding.pickupButtonText.text = "Finish With Pick Up"
            binding.pickupButtonText.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            binding.pickupButton.background = FetchApplication.instance.resources.getDrawable(R.drawable.map_icon_info_background, null)
            binding.checkmark.visibility = View.INVISIBLE
            binding.box.background = resources.getDrawable(R.drawable.rounded_corner_background_dark_stroke, null)
        }
    }
}
