/*
 * A summary row with an icon, a title, instruction text and an arrow image. The init block
 * inflates the layout, binds the four views, and may replace the title with a value from an XML
 * attribute.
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

class SummaryItemView(context: Context, attributes: AttributeSet? = null) : FrameLayout(context, attributes) {

  @BindView(R.id.fetch_details_item_image)
  lateinit var imageView: ImageView

  @BindView(R.id.place_name)
  lateinit var titleView: TextView

  @BindView(R.id.instructionsView)
  lateinit var instructionsView: TextView

  @BindView(R.id.view_summary_img_arrow)
  lateinit var pencilView: ImageView

  init {
    View.inflate(context, R.layout.view_summary_item, this)
    ButterKnife.bind(this)
    // The FetchDetails item_title attribute supplies the title; without it the layout's own text
    // stays.
    val array = context.theme.obtainStyledAttributes(attributes, R.styleable.FetchDetails, 0, 0)
    // The finally block recycles the attribute array even if reading the title throws.
    try {
      val summaryTitle = array.getString(R.styleable.FetchDetails_item_title)
      if (summaryTitle != null) {
        titleView.text = summaryTitle
      }
    } finally {
      array.recycle()
    }
  }

  /**
   * Shows the arrow image and swaps the icon to the home drawable. The method sets no other view,
   * so the title and the instruction text stay as they were.
   */
  fun updateViewsForDropoff() {
    pencilView.visibility = View.VISIBLE
    imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_home_solid_charcoal))
  }
}
