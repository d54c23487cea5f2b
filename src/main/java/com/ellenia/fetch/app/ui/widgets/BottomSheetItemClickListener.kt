package com.ellenia.fetch.app.ui.widgets

/**
 * A row of a [BottomSheetView] was tapped.
 */
interface BottomSheetItemClickListener {
    /**
     * The row is identified by its text, not by its position.
     */
    fun onBottomSheetItemClicked(item: String)
}
