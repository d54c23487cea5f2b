/*
 * A two-state button whose look and label are set by bind from an integer status; its layout is
 * inflated and attached to this FrameLayout when the view is built.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ArrivedButtonBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding

class ArrivedButton(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

  /**
   * Inflating while the property is initialized means every child view is in place before bind can
   * be called.
   */
  private val binding: ArrivedButtonBinding = inflateWithBinding(R.layout.arrived_button,
    attachToRoot = true)

  fun bind(status: Int) {
    // Status 1 and status 2 share the arrived style: white "Arrived" text, a light-stroked box and
    // a visible checkmark.
    if (status == 1 || status == 2) {
      binding.arrivedButton.background = resources.getDrawable(R.drawable.secondary_state_enabled, null)
      binding.arrivedText.setTextColor(resources.getColor(android.R.color.white))
      binding.arrivedText.text = "Arrived"
      binding.arrivedBox.background = resources.getDrawable(R.drawable.rounded_corner_background_light_stroke)
      binding.arrivedCheckmark.visibility = View.VISIBLE

    } else {
      binding.arrivedText.setTextColor(resources.getColor(R.color.colorPrimaryDark))
      binding.arrivedText.text = "Arrive"
      binding.arrivedButton.background = FetchApplication.instance.resources.getDrawable(R.drawable.map_icon_info_background, null)
      binding.arrivedBox.background = resources.getDrawable(R.drawable.rounded_corner_background_dark_stroke, null)
      // INVISIBLE rather than GONE keeps the checkmark's space, so the layout does not shift
      // between the two states.
      binding.arrivedCheckmark.visibility = View.INVISIBLE

    }
  }
}
