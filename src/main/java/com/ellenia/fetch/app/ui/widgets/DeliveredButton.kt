/*
 * A compound button whose look follows a stop state: bind shows "Delivered" in white on the
 * secondary background with the check mark visible for FINISHED. Every other state shows "Deliver"
 * in primary-dark text with the check mark invisible, still taking its space. The view keeps no
 * state itself, so bind must be called again whenever the state changes.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.databinding.DeliveredButtonBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding

class DeliveredButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached during construction, so the child views exist before any bind call.
     */
    private var binding: DeliveredButtonBinding =
        inflateWithBinding(R.layout.delivered_button, true)

    fun bind(state: Int) {
        if (state == FetchStopStates.FINISHED) {
            binding.deliveredButton.background =
                resources.getDrawable(R.drawable.secondary_state_enabled, null)
            binding.deliveredText.setTextColor(
                resources.getColor(android.R.color.white)
            )
            binding.deliveredText.text = "Delivered"
            binding.deliveredBox.background =
                resources.getDrawable(R.drawable.rounded_corner_background_light_stroke)
            binding.deliveredCheckMark.visibility = View.VISIBLE
        } else {
            binding.deliveredText.setTextColor(
                resources.getColor(R.color.colorPrimaryDark)
            )
            binding.deliveredText.text = "Deliver"
            // This branch loads its drawable through the application instance's resources instead
            // of the view's own.
            binding.deliveredButton.background =
                FetchApplication.instance.resources.getDrawable(R.drawable.map_icon_info_background, null)
            binding.deliveredBox.background =
                resources.getDrawable(R.drawable.rounded_corner_background_dark_stroke, null)
            binding.deliveredCheckMark.visibility = View.INVISIBLE
        }
    }
}
