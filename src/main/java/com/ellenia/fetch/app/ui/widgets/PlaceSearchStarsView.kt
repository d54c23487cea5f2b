package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.utils.StarUtils

class PlaceSearchStarsView(
        context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private lateinit var stars: Array<ImageView>

    init {
        inflate(context, R.layout.layout_place_search_stars, this)
        with(this) {
            // The stars are kept in order from one to five. StarUtils receives this array, so
            // changing the order would change which stars it fills.
            stars = arrayOf(findViewById(R.id.star1),
                            findViewById(R.id.star2),
                            findViewById(R.id.star3),
                            findViewById(R.id.star4),
                            findViewById(R.id.star5))

        }

    }

    fun setStarCount(rating: Double) {
        // StarUtils turns the rating into the look of each of the five star images.
        StarUtils.loadStarRating(rating, stars)
    }

}
