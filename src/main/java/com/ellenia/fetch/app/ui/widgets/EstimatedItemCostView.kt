/*
 * Shows an estimated subtotal. It inflates view_estimated_subtotal and binds its amount view, then
 * takes optional starting text from the FetchDetails item_title attribute.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.fetch.app.R

class EstimatedItemCostView(
    context: Context, attributes: AttributeSet? = null
) : FrameLayout(context, attributes) {

    @BindView(R.id.estimated_subtotal)
    lateinit var amountView: TextView

    init {
        inflate(context, R.layout.view_estimated_subtotal, this)
        ButterKnife.bind(this)
        // When attributes is null, as for views built in code, no attribute is found and the text
        // stays unchanged.
        val ta = context.theme.obtainStyledAttributes(attributes, R.styleable.FetchDetails, 0, 0)
        try {
            // The item_title attribute is read, if present, to set the initial amount text.
            ta.getString(R.styleable.FetchDetails_item_title)?.let {
                amountView.text = it
            }
        } finally {
            // In the finally block so the TypedArray is returned even if setting the text throws.
            ta.recycle()
        }
    }
}
