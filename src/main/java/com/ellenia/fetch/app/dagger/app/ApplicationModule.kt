/*
 * Dagger providers that assemble the networking, repository, image and storage objects from the
 * Application. Providers take what they need as parameters, so Dagger builds a chain: OkHttpClient
 * feeds the network client, which feeds NetworkManager, which feeds the repositories. No provider
 * is scoped, so each request builds a new object along with its whole chain.
 */
package com.ellenia.fetch.app.dagger.app

import android.app.Application
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.image.UrlMemoryCache
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.HttpClient
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.NetworkManager.NetworkClient
import com.ellenia.fetch.app.network.serverBaseUrl
import com.ellenia.fetch.app.preferences.PreferenceManager
import com.ellenia.fetch.app.preferences.RealPreferenceManager
import com.ellenia.fetch.app.repositories.CouponRepository
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.GoogleRepository
import com.ellenia.fetch.app.repositories.ImageRepository
import com.ellenia.fetch.app.repositories.MenuRepository
import com.ellenia.fetch.app.repositories.PlaceRepository
import com.ellenia.fetch.app.repositories.PurchasesRepository
import com.ellenia.fetch.app.utils.ImageLoader
import com.ellenia.fetch.app.utils.MemoryCache
import com.ellenia.fetch.app.utils.getPrivatePreferences
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import io.objectbox.Box
import io.objectbox.BoxStore
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent

/**
 * Dagger's providers. The ObjectBox store is the one Koin holds: a store is opened once per app.
 */
@Module
class ApplicationModule(private val application: Application) {

    @Provides fun okHttpClient(): OkHttpClient = OkHttpClient()

    @Provides fun networkClient(okHttpClient: OkHttpClient): NetworkClient = HttpClient(okHttpClient, application)

    /**
     * The base URL is read from the application each time a NetworkManager is built.
     */
    @Provides fun networkManager(client: NetworkClient): NetworkManager = NetworkManager(client, application.serverBaseUrl())

    @Provides fun googleManager(client: NetworkClient): GoogleRepository = GoogleRepository(client)

    @Provides fun imageRepository(networkManager: NetworkManager): ImageRepository = ImageRepository(networkManager)

    @Provides fun preferenceManager(): PreferenceManager = RealPreferenceManager(application.getPrivatePreferences())

    /**
     * CouponRepository needs a FetchRepository, which Dagger supplies through fetchManager below.
     */
    @Provides fun couponManager(networkManager: NetworkManager, fetchService: FetchRepository): CouponRepository =
        CouponRepository(networkManager, fetchService)

    @Provides fun fetchManager(networkManager: NetworkManager, imageService: ImageRepository,
                               preferenceManager: PreferenceManager): FetchRepository =
        FetchRepository(networkManager, imageService, preferenceManager)

    @Provides fun menuManager(networkManager: NetworkManager, imageService: ImageRepository): MenuRepository =
        MenuRepository(networkManager, imageService)

    @Provides fun placeManager(networkManager: NetworkManager, imageService: ImageRepository): PlaceRepository =
        PlaceRepository(networkManager, imageService)

    @Provides fun purchaseRepository(networkManager: NetworkManager, imageService: ImageRepository): PurchasesRepository =
        PurchasesRepository(networkManager, imageService)

    /**
     * Two separate caches: UrlMemoryCache serves ImageUrlLoader and MemoryCache serves the place
     * ImageLoader, each one new per provider call.
     */
    @Provides fun urlMemoryCache(): UrlMemoryCache = UrlMemoryCache()

    @Provides fun memoryCache(): MemoryCache = MemoryCache()

    @Provides fun imageUrlLoader(memoryCache: UrlMemoryCache, imageService: ImageRepository): ImageUrlLoader =
        ImageUrlLoader(memoryCache, imageService)

    @Provides fun placeImageLoader(memoryCache: MemoryCache, placeService: PlaceRepository): ImageLoader =
        ImageLoader(memoryCache, placeService)

    /**
     * Asks Koin at call time, so Koin must already be started whenever something here needs a
     * BoxStore, or the lookup throws.
     */
    @Provides fun boxStore(): BoxStore = KoinJavaComponent.get(BoxStore::class.java)

    /**
     * Box for User records, taken from the store Koin holds.
     */
    @Provides fun userBox(boxStore: BoxStore): Box<User> = boxStore.boxFor(User::class.java)

    /**
     * Built from the application context, so the client is tied to no activity's lifetime.
     */
    @Provides fun locationClient(): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)

    /**
     * The DriverRepository that ApplicationComponent.driverManager() hands out, built on a fresh
     * NetworkManager each time.
     */
    @Provides fun driverManager(networkManager: NetworkManager): DriverRepository = DriverRepository(networkManager)
}
