/*
 * Passes the profile screen's logout tap straight to the controller.
 */
package com.ellenia.fetch.app.ui.presenters

import com.ellenia.fetch.app.ui.controllers.ProfileContoller

class ProfilePresenter(private val contoller: ProfileContoller) {

    fun onLogoutClicked() {
        contoller.logout()
    }
}
