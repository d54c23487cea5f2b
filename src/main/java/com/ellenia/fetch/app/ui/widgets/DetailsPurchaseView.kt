/*
 * A purchase details block that inflates view_details_purchase into itself. It exposes the cost,
 * title, receipt image, image card and no-receipt text views for callers to fill.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.fetch.app.R

class DetailsPurchaseView(context: Context) : FrameLayout(context) {
    @BindView(R.id.item_cost)
    lateinit var itemCostView: TextView

    @BindView(R.id.no_receipt_text)
    lateinit var noImageText: TextView

    @BindView(R.id.receipt_image_background)
    lateinit var imageCard: CardView

    @BindView(R.id.receipt_image)
    lateinit var imageView: ImageView

    @BindView(R.id.purchase_title)
    lateinit var purchaseTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_details_purchase, this)
        // Must follow the inflate, since the lateinit fields are looked up among the children just
        // added; reading them earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this)
    }

}
