package com.ellenia.fetch.app.ui.listeners

/**
 * The count of a [com.ellenia.fetch.app.ui.widgets.TickerView] changed.
 */
interface TickerClickListener {
    /**
     * Only the new count is passed, not the view that changed.
     */
    fun tickerUpdated(count: Int)
}
