/*
 * Row view for a place in the history list. It inflates its layout into itself at construction and
 * binds nameView, which the caller fills directly.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R

class HistoryPlaceItemView : FrameLayout {
    @BindView(R.id.name)
    lateinit var nameView: TextView

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_history_list_item_place, this)
        ButterKnife.bind(this)
    }
}
