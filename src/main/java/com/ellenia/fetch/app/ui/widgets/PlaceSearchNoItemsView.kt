/*
 * Shows the empty search result state for a category by inflating a data-binding layout into
 * itself. bind passes the category, which may be null, to the binding. executePendingBindings
 * applies it at once instead of on the next frame.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.LayoutPlaceSearchNoItemsViewBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.models.Category

class PlaceSearchNoItemsView(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private var binding: LayoutPlaceSearchNoItemsViewBinding =
            inflateWithBinding(R.layout.layout_place_search_no_items_view, true)

    fun bind(category: Category?) {
        binding.category = category
        binding.executePendingBindings()
    }
}
