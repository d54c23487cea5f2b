/*
 * Shows a header with a title and an options icon, reading the title from the FetchDetails
 * item_title XML attribute when one is set.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.fetch.app.R

class PlaceHeaderView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {
    @BindView(R.id.header_message) lateinit var titleView: TextView
    @BindView(R.id.options_image_view) lateinit var optionsView: View

    init {
        inflate(context, R.layout.view_place_header, this)
        ButterKnife.bind(this)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FetchDetails, 0, 0)
        try {
            // Header title attribute of FetchDetails
            val title = typedArray.getString(R.styleable.FetchDetails_item_title)
            // Without the attribute, the title view keeps whatever text it had after inflation.
            if (title != null) {
                titleView.text = title
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading from it throws.
            typedArray.recycle()
        }
    }
}
