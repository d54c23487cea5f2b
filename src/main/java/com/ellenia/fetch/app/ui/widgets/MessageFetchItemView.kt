/*
 * Fixed item row with a title and an image that can be used from XML; its title can come from the
 * FetchDetails item_title attribute.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R

class MessageFetchItemView : FrameLayout {
    @BindView(R.id.fetch_details_item_text)
    lateinit var titleView: TextView

    @BindView(R.id.fetch_details_item_image)
    lateinit var imageView: ImageView

    /**
     * The attribute set arrives when the view is inflated from XML; when the view is created in
     * code it is null, and the lookup below finds no title.
     */
    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        View.inflate(context, R.layout.view_message_fetch_item, this)
        // Binding must happen before the attributes are read, because the title is written into
        // titleView.
        ButterKnife.bind(this)

        // The FetchDetails item_title attribute becomes the title; if the attribute is missing, the
        // layout's own text stays.
        context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.FetchDetails,
            0, 0
        ).apply {
            try {
                getString(R.styleable.FetchDetails_item_title)?.let {
                    titleView.text = it
                }
            } finally {
                // Placed in finally so the TypedArray is returned even if setting the text throws.
                recycle()
            }
        }

    }
}
