/*
 * Reports errors and breadcrumbs to Bugsnag, and setup must run first to initialise it with the
 * API key and release stage from string resources. After that, logError sends a throwable with
 * fetch state from stored preferences attached as metadata. log leaves a breadcrumb and also
 * writes to logcat, and updateCurrentUser sets or clears the reported user.
 */
package com.ellenia.fetch.app.error

import android.app.Application
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.MetaData
import com.bugsnag.android.Report
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.StringUtility

class RealErrorReporter: ErrorReporter {

    override fun setup(application: Application) {
        val config = Configuration(application.getString(R.string.bug_snag_api_key))
        config.releaseStage = application.getString(R.string.bug_snag_release_stage)
        Bugsnag.init(application, config);
    }

    override fun logError(error: Throwable) {
        // The lambda runs on the report before it is sent, so the metadata reflects the
        // preferences at the moment of the error.
        Bugsnag.notify(error) {
            loadMetaData(it)
        }
    }

    override fun log(message: String) {
        Bugsnag.leaveBreadcrumb(message)
        Log.d("ErrorReporter", message)
    }

    override fun updateCurrentUser(user: User?) {
        user?.let {
            Bugsnag.setUser(
                user.userId.toString(),
                user.email,
                StringUtility.formatUsername(user.firstName, user.lastName)
            )
        } ?: run {
            // A null user clears all three fields, so later reports carry no identity from an
            // earlier user.
            Bugsnag.setUser(null, null, null)
        }
    }

    private fun loadMetaData(report: Report) {
        // The preferences are read before the null check on report.error, so they are loaded even
        // when no metadata is attached.
        val storedFetchPreferenceData = FetchRepository.getStoredFetchDataFromPreferences()
        report.error?.let { error ->
            val metaData = MetaData()
            metaData.addToTab("fetch", "fetchId", storedFetchPreferenceData.fetchId)
            metaData.addToTab("fetch", "fetchState", storedFetchPreferenceData.fetchState)
            metaData.addToTab("fetch", "supplementaryFetchId", storedFetchPreferenceData.supplementaryFetchId)
            metaData.addToTab("fetch", "supplementaryFetchState", storedFetchPreferenceData.supplementaryFetchState)
            error.metaData = metaData
        }
    }
}
