/*
 * Shows onboarding and holds a completion callback until onBoardingSuccess runs it once. The shown
 * flag lives in the app's private preferences and reads as false until it is first written.
 */
package com.ellenia.fetch.app.onboarding

import androidx.appcompat.app.AppCompatActivity
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.extensions.replaceFragment
import com.ellenia.fetch.app.ui.fragments.OnboardingFragment
import com.ellenia.fetch.app.utils.getPrivatePreferences

class OnboardingManager(
    private val analytics: Analytics,
) {

    private var completion: (() -> Unit)? = null

    fun showOnboarding(activity: AppCompatActivity, success: () -> Unit) {
        // A second showOnboarding call before success overwrites the earlier callback, which then
        // never runs.
        this.completion = success
        analytics.tutorialBegin()
        activity.replaceFragment(
            fragment = OnboardingFragment()
        )
    }

    fun onboardingShown(): Boolean {
        return FetchApplication.instance.getPrivatePreferences().getBoolean(Constants.ONBOARDING_SHOWN_PREFERENCE, false)
    }

    fun onBoardingSuccess() {
        completion?.invoke()
        completion = null
    }

    fun setOnboardingShown(shown: Boolean) {
        // apply updates memory at once and writes to disk in the background.
        FetchApplication.instance.getPrivatePreferences().edit().putBoolean(Constants.ONBOARDING_SHOWN_PREFERENCE, shown).apply()
    }

}
