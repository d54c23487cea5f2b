/*
 * Shows a five-star rating that can be tapped and keeps the chosen value. The init block inflates
 * the layout, binds the stars and reads the starting rating from XML. A tap first calls the
 * outside listener and then redraws the stars. The rating property holds the value drawn last.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ellenia.fetch.app.R

class StarRatingView(context: Context, attributes: AttributeSet? = null) : FrameLayout(context, attributes) {

  @BindView(R.id.star_one) lateinit var ratingStar1: ImageView

  @BindView(R.id.star_two) lateinit var ratingStar2: ImageView

  @BindView(R.id.star_three) lateinit var ratingStar3: ImageView

  @BindView(R.id.star_four) lateinit var ratingStar4: ImageView

  @BindView(R.id.star_five) lateinit var ratingStar5: ImageView

  private var stars: Array<ImageView?>? = null

  private var starOnClickListener: View.OnClickListener? = null

  /**
   * Only showStarUpdate can set this, so it always matches the stars on screen.
   */
  var rating = 0
    private set

  init {
    View.inflate(context, R.layout.view_stars, this)
    ButterKnife.bind(this)
    // The starRating attribute is read as the initial rating, defaulting to zero;
    // the array is recycled after that read.
    val array = context.theme.obtainStyledAttributes(attributes, R.styleable.StarRatingView, 0, 0)
    stars = arrayOf(
      ratingStar1,
      ratingStar2,
      ratingStar3,
      ratingStar4,
      ratingStar5
    )
    showStarUpdate(array.getInt(R.styleable.StarRatingView_starRating, 0))
    array.recycle()
  }

  @OnClick(R.id.star_five, R.id.star_four, R.id.star_three, R.id.star_two, R.id.star_one)
  fun onClick(view: View) {
    // The outside listener runs before rating changes, so inside its callback rating still holds
    // the old value.
    starOnClickListener?.onClick(view)
    showStarUpdate(getRatingFromView(view.id))
  }

  /**
   * The stars before the rating are drawn solid and the rest as outlines. For a rating of 3,
   * indices 0 to 2 are solid and 3 to 4 are outlines. A rating of 0 or less makes every star an
   * outline.
   */
  private fun showStarUpdate(rating: Int) {
    this.rating = rating
    if (stars != null) {
      for (i in stars!!.indices) {
        if (i < rating) {
          stars!![i]!!.setImageDrawable(resources.getDrawable(R.drawable.ic_star_solid_gold_24px))
        } else {
          stars!![i]!!.setImageDrawable(resources.getDrawable(R.drawable.ic_star_outline_gold_24px))
        }
      }
    }
  }

  fun setOnStarClickedListener(listener: OnClickListener) {
    starOnClickListener = listener
  }

  /**
   * Any id not in this list gives 0, which clears every star.
   */
  private fun getRatingFromView(id: Int): Int {
    return when (id) {
      R.id.star_five -> 5
      R.id.star_four -> 4
      R.id.star_three -> 3
      R.id.star_two -> 2
      R.id.star_one -> 1
      else -> 0
    }
  }
}
