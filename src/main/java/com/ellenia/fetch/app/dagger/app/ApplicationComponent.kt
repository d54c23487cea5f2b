package com.ellenia.fetch.app.dagger.app

import com.ellenia.fetch.app.repositories.DriverRepository
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.Component

/** What the app reads from Dagger: LocationService's location client and driver repository. */
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    /**
     * Unscoped: each call builds a new location client.
     */
    fun locationClient(): FusedLocationProviderClient

    /**
     * Unscoped: each call builds a new repository, with its own NetworkManager and OkHttpClient.
     */
    fun driverManager(): DriverRepository
}
