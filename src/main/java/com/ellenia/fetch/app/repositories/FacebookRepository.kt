package com.ellenia.fetch.app.repositories

import android.app.Application
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.AccountProvider
import com.ellenia.fetch.app.models.AccountProviderUser
import com.facebook.AccessToken

/**
 * Facebook sign-in (a stand-in, README): initializeSdk reads the app id setting; the Facebook user logged
 * in on the device signs in to the server with the "facebook" account provider.
 */
class FacebookRepository {

    companion object {
        /**
         * Set only by initializeSdk and null until it has run.
         */
        var applicationId: String? = null
            private set

        /**
         * Has to run before anything reads applicationId.
         */
        fun initializeSdk(application: Application) {
            applicationId = application.getString(R.string.facebook_app_id)
        }

        /** The Facebook user logged in on the device, or null when none is. */
        fun signedInUser(): AccountProviderUser? = AccessToken.getCurrentAccessToken()?.let {
            AccountProviderUser(AccountProvider.FACEBOOK, it.userId, it.token)
        }
    }
}
