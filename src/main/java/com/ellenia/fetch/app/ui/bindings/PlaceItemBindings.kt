/*
 * Data-binding adapters that style one place row or card from XML attributes: partner and fee
 * labels, divider lines, text and dot colours, card background, margins and corners, distance,
 * open state, address and category. Each adapter runs on its own whenever its bound attributes
 * change, and none shares state with another. The colour adapters use the same priority: the
 * partner flag wins, then a positive merchantId, then a gray default. The card adapters read the
 * card's position in its group (leading, trailing, index) to decide spacing and rounding.
 */
package com.ellenia.fetch.app.ui.bindings

import android.graphics.PorterDuff.Mode.SRC_ATOP
import android.util.TypedValue
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.setColor
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.utils.StringUtility
import com.github.captain_miao.optroundcardview.OptRoundCardView

import kotlin.math.roundToInt

@BindingAdapter("isPartner", "isTrailing")
fun setVendorTextVisibility(textView: TextView, isPartner: Boolean, isTrailing: Boolean) {
    // The text shows only on a partner card's trailing row; if either flag is false, isVisible
    // hides it as GONE, so it takes no space.
    textView.isVisible = isPartner && isTrailing
}

@BindingAdapter("isPartner")
fun setFeaturedPartnerViewVisibility(layout: LinearLayout, isPartner: Boolean) {
    layout.isVisible = isPartner
}

@BindingAdapter("isTrailing", "isPartner")
fun setDividerLineVisibility(view: View, isTrailing: Boolean, isPartner: Boolean) {
    if (isPartner) {
        // A partner card's trailing row keeps its space but hides the line; a non-partner divider
        // always shows.
        view.visibility = if (isTrailing) INVISIBLE else VISIBLE
        // Partner dividers are black and non-partner dividers are line_gray, so the line matches
        // the card background set in setCardBackgroundColor.
        view.setBackgroundColor(view.resources.getColor(android.R.color.black))
    } else {
        view.visibility = VISIBLE
        view.setBackgroundColor(view.resources.getColor(R.color.line_gray))
    }
}

@BindingAdapter("tags")
fun setServiceFeeButtonBackground(layout: LinearLayout, tags: String) {
    // This is a substring match on the raw tags string, so for example "pizza,no_service_fee"
    // counts as no fee; setNoServiceFeeText uses the same test, so the button colour and its label
    // always agree.
    if (tags.contains("no_service_fee")) {
        layout.setColor(layout.resources.getColor(R.color.switch_light_green))
    } else {
        layout.setColor(layout.resources.getColor(R.color.place_search_reduced_fees_background_color))
    }
}

@BindingAdapter("tags")
fun setNoServiceFeeText(view: TextView, tags: String) {
    if (tags.contains("no_service_fee")) {
        view.text = "No Service Fee*"
        view.setTextColor(view.resources.getColor(R.color.place_search_no_service_fee_text_color))
    } else {
        view.text = "Reduced Service Fee"
        view.setTextColor(view.resources.getColor(R.color.place_search_reduced_fees_text_color))
    }
}

@BindingAdapter("isPartner", "merchantId")
fun setTextColor(view: TextView, isPartner: Boolean, merchantId: Int) {
    // A partner colours the text white whatever merchantId is; otherwise merchantId 1 or more
    // gives dark_gray, and 0 or a negative id gives medium_gray.
    when {
        isPartner -> view.setTextColor(view.resources.getColor(android.R.color.white))
        merchantId > 0 -> view.setTextColor(view.resources.getColor(R.color.dark_gray))
        else -> view.setTextColor(view.resources.getColor(R.color.medium_gray))
    }
}

@BindingAdapter("isPartnerForTitle", "merchantId")
fun setTitleTextColor(view: TextView, isPartner: Boolean, merchantId: Int) {
    when {
        isPartner -> view.setTextColor(view.resources.getColor(android.R.color.white))
        // This keeps the same order as setTextColor, but a merchant title uses colorPrimaryDark
        // instead of dark_gray.
        merchantId > 0 -> view.setTextColor(view.resources.getColor(R.color.colorPrimaryDark))
        else -> view.setTextColor(view.resources.getColor(R.color.medium_gray))
    }
}

@BindingAdapter("isPartner", "merchantId")
fun setDotColor(view: ImageView, isPartner: Boolean, merchantId: Int) {
    // The branches mirror setTextColor, so the dot always takes the same colour as the text beside
    // it.
    when {
        isPartner -> {
            val color = view.resources.getColor(android.R.color.white)
            // mutate() comes before the filter, so the tint stays off other views sharing the same
            // drawable state.
            view.drawable.mutate().apply {
                setColorFilter(color, SRC_ATOP)
            }
        }
        merchantId > 0 -> {
            val color = view.resources.getColor(R.color.dark_gray)
            view.drawable.mutate().apply {
                setColorFilter(color, SRC_ATOP)
            }
        }
        else -> {
            val color = view.resources.getColor(R.color.medium_gray)
            view.drawable.mutate().apply {
                setColorFilter(color, SRC_ATOP)
            }
        }
    }
}

@BindingAdapter("isPartner")
fun setCardBackgroundColor(view: OptRoundCardView, isPartner: Boolean) {
    view.setCardBackgroundColor(
        if (isPartner) view.resources.getColor(R.color.backgroundDarkGray)
        else view.context.resources.getColor(android.R.color.white)
    )
}

@BindingAdapter("isLeading", "isTrailing", "index")
fun setCardParameters(card: OptRoundCardView, isLeading: Boolean, isTrailing: Boolean, index: Int) {
    // The cast throws if the card's parent does not give it LinearLayout params, and the margins
    // are changed on the existing params object in place.
    val params = card.layoutParams as LinearLayout.LayoutParams
    val metrics = card.resources.displayMetrics

    // For example, the first card of the list (index 0) that is both leading and trailing gets
    // 15dp above and below (30px at density 2.0) and four rounded corners, while a leading card
    // further down starts flush at the top.
    if (isLeading) {
        if (index == 0) {
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics).roundToInt()
        } else {
            params.topMargin = 0
        }
    }

    if (isTrailing) {
        params.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics).roundToInt()

        // A trailing card that does not also lead its group starts flush with the card above it.
        if (!isLeading) {
            params.topMargin = 0
        }
    } else {
        params.bottomMargin = 0
    }

    // A middle card of a group has no margins, so it joins its neighbours into one continuous
    // block.
    if (!isTrailing && !isLeading) {
        params.topMargin = 0
        params.bottomMargin = 0
    }

    // The first two corner flags follow isLeading and the last two follow isTrailing, so only the
    // outer ends of a group are rounded.
    card.showCorner(isLeading, isLeading, isTrailing, isTrailing)
}

@BindingAdapter("distance")
fun setDistanceText(view: TextView, distance: Double) {
    view.text = StringUtility.formatDistanceShort(distance)
}

@BindingAdapter("isOpen")
fun setIsOpenVisibility(view: View, isOpen: Boolean) {
    // The view shows only when the place is closed; INVISIBLE keeps its space, so the row layout
    // does not shift when the open state changes.
    if (isOpen) view.visibility = INVISIBLE else view.visibility = VISIBLE
}

@BindingAdapter("address")
fun setAddress(view: TextView, address: String) {
    when {
        // Blank addresses hide the view, and a later non-blank address shows it again.
        address.isNotBlank() -> {
            view.text = address
            view.show()
        }
        else -> view.hide()
    }
}

@BindingAdapter("categories")
fun setCategories(view: TextView, categories: Array<String>) {
    // Only the last category is shown; an empty array clears the text.
    view.text = categories.lastOrNull()
}
