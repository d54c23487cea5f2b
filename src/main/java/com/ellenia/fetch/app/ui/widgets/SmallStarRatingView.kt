/*
 * Shows a five-star rating that can be tapped. The init block inflates the small-star layout,
 * binds the five stars and orders them into an array. Both taps and showStarUpdate pass that array
 * to StarUtils.loadStarRating.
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
import com.ellenia.fetch.app.utils.StarUtils

class SmallStarRatingView(context: Context, attributes: AttributeSet? = null) : FrameLayout(context, attributes) {

  @BindView(R.id.star_one) lateinit var ratingStar1: ImageView

  @BindView(R.id.star_two) lateinit var ratingStar2: ImageView

  @BindView(R.id.star_three) lateinit var ratingStar3: ImageView

  @BindView(R.id.star_four) lateinit var ratingStar4: ImageView

  @BindView(R.id.star_five) lateinit var ratingStar5: ImageView

  /**
   * Holds the stars from first to fifth, so an index here matches a star's place in the rating.
   */
  private lateinit var stars: Array<ImageView>

  init {
    View.inflate(context, R.layout.view_small_stars, this)
    ButterKnife.bind(this)

    stars = arrayOf(
      ratingStar1,
      ratingStar2,
      ratingStar3,
      ratingStar4,
      ratingStar5
    )
  }

  /**
   * Each star has its own id, so a tap on the third star gives a rating of 3.
   */
  @OnClick(R.id.star_five, R.id.star_four, R.id.star_three, R.id.star_two, R.id.star_one)
  fun onClick(view: View) {
    val rating = getRatingFromView(view.id)
    StarUtils.loadStarRating(rating.toDouble(), stars)
  }

  fun showStarUpdate(rating: Double) {
    StarUtils.loadStarRating(rating, stars)
  }

  /**
   * Any id not in this list gives 0.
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
