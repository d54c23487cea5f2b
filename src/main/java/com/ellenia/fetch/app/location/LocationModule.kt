/*
 * Koin binding: one RealLocationManager, shared app-wide as the LocationManager.
 */
package com.ellenia.fetch.app.location

import org.koin.dsl.module

val locationModule = module {
    single<LocationManager> { RealLocationManager(get()) }
}
