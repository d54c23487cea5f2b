/*
 * Shows the last four digits of a payment card.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R

class PurchaseRequestDriverCardView(context: Context) : FrameLayout(context)
{

    init {
        inflate(context, R.layout.view_purchase_request_driver_card_view, this)
        // cardInfo has no initializer, so binding it here, before its declaration, is not undone.
        ButterKnife.bind(this)
    }

    @BindView(R.id.card_info)
    lateinit var cardInfo : TextView

    fun updateLastFour(lastFour: String) {
        // lastFour is inserted as is, with no check of its length or content.
        cardInfo.text = "Card ending in $lastFour"
    }

}
