package com.ellenia.fetch.app.ui.controllers

import com.ellenia.fetch.app.database.Fetch

/**
 * The order history list: the next page from an offset, a past fetch's details, and ordering it again.
 */
interface HistoryListener {
    /**
     * Asks for the page that starts at offset.
     */
    fun loadHistory(offset: Int)
    fun viewDetailsClicked(fetch: Fetch)
    fun reorderClicked(fetch: Fetch)
}
