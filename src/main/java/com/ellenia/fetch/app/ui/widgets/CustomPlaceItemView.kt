/*
 * A FrameLayout that inflates custom_place_item_view into itself at construction and adds no
 * behaviour; @JvmOverloads supplies the one- and two-argument constructors that code and XML
 * inflation call.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.CustomPlaceItemViewBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding

/**
 * A custom item's description and image, inflated from custom_place_item_view.
 */
class CustomPlaceItemView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    FrameLayout(context, attributes) {

    init {
        inflateWithBinding<CustomPlaceItemViewBinding>(R.layout.custom_place_item_view, true)
    }
}
