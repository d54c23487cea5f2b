package com.ellenia.fetch.app.repositories

import android.app.Application
import com.ellenia.fetch.app.R

/**
 * Facebook sign-in. The Facebook SDK is not served here (README), so this keeps the SDK's set-up
 * state only: initializeSdk reads the app id setting, and sign-in goes to the server with the
 * "facebook" account provider.
 */
class FacebookRepository {

    companion object {
        var applicationId: String? = null
            private set

        fun initializeSdk(application: Application) {
            applicationId = application.getString(R.string.facebook_app_id)
        }
    }
}
