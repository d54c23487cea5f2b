/*
 * Sets a row of star image views from a rating: solid stars up to the rounded rating and outlines
 * after it. When rounding went up, the last solid star becomes a half star.
 */
package com.ellenia.fetch.app.utils

import android.widget.ImageView

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R

object StarUtils {

    fun loadStarRating(rating: Double, stars: Array<ImageView>) {
        // Rounding is half-up, so 3.5 gives 4 and 3.4 gives 3.
        val starCount = Math.round(rating.toFloat())
        // True only when rounding went up. For 3.5, 4 > 3.5, so star index 3 becomes a half star
        // and three and a half show. For 3.4, three full stars show.
        val isFractional = starCount > rating
        var lastIndex = -1
        val resources = FetchApplication.getInstance().resources
        for (i in stars.indices) {
            if (i < starCount) {
                stars[i].setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_star_solid_gold_24px,
                        null
                    )
                )
                lastIndex = i
            } else {
                stars[i].setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_star_outline_gold_24px,
                        null
                    )
                )
            }
        }

        if (isFractional) {
            val index = if (lastIndex == -1) 0 else lastIndex

            stars[index].setImageDrawable(
                resources.getDrawable(
                    R.drawable.star_half_gold,
                    null
                )
            )
        }
    }

}
