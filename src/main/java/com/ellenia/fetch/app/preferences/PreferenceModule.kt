/*
 * Binds PreferenceManager to RealPreferenceManager over the app's private preferences.
 */
package com.ellenia.fetch.app.preferences

import com.ellenia.fetch.app.utils.getPrivatePreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val preferenceModule = module {
    single<PreferenceManager> { RealPreferenceManager(androidApplication().getPrivatePreferences()) }
}
