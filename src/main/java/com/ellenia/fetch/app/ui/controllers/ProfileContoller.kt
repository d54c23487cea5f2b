package com.ellenia.fetch.app.ui.controllers

/**
 * The profile card's log-out, handed on by ProfilePresenter.
 */
interface ProfileContoller {
    /**
     * Runs when log-out is tapped on the profile card.
     */
    fun logout()
}
