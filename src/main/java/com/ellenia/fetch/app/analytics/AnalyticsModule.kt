/*
 * Koin bindings: FirebaseAnalytics for the app context, and RealAnalytics built from four injected
 * dependencies.
 */
package com.ellenia.fetch.app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val analyticsModule = module {
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single<Analytics> { RealAnalytics(get(), get(), get(), get()) }
}
