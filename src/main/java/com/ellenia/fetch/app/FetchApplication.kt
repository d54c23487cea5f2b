/*
 * Sets up process-wide state once per process start, in a fixed order. It stores itself as the
 * singleton, initializes the third-party SDKs with keys from string resources, and starts Koin
 * with the module list. It then builds the Dagger component and finally resolves the error
 * reporter and logger from Koin. Koin must be running before those last two lookups, and
 * `applicationComponent` must be built before services such as LocationService read
 * `locationClient` and `driverManager` from it.
 */
package com.ellenia.fetch.app

import android.app.Application

import com.ellenia.fetch.app.analytics.analyticsModule
import com.ellenia.fetch.app.categories.categoriesModule
import com.ellenia.fetch.app.dagger.app.ApplicationComponent
import com.ellenia.fetch.app.dagger.app.ApplicationModule
import com.ellenia.fetch.app.dagger.app.DaggerApplicationComponent
import com.ellenia.fetch.app.database.objectBoxModule
import com.ellenia.fetch.app.database.roomModule
import com.ellenia.fetch.app.deeplinks.deepLinkModule
import com.ellenia.fetch.app.error.ErrorReporter
import com.ellenia.fetch.app.error.errorModule
import com.ellenia.fetch.app.image.imageModule
import com.ellenia.fetch.app.instructions.instructionsModule
import com.ellenia.fetch.app.interactors.useCaseModule
import com.ellenia.fetch.app.intercom.intercomModule
import com.ellenia.fetch.app.location.locationModule
import com.ellenia.fetch.app.logging.Logger
import com.ellenia.fetch.app.logging.loggingModule
import com.ellenia.fetch.app.network.networkModule
import com.ellenia.fetch.app.notifications.notificationModule
import com.ellenia.fetch.app.onboarding.onboardingModule
import com.ellenia.fetch.app.permissions.permissionsModule
import com.ellenia.fetch.app.preferences.preferenceModule
import com.ellenia.fetch.app.repositories.FacebookRepository
import com.ellenia.fetch.app.repositories.googleModule
import com.ellenia.fetch.app.repositories.loginModule
import com.ellenia.fetch.app.repositories.mixPanelApiModule
import com.ellenia.fetch.app.repositories.repositoriesModule
import com.ellenia.fetch.app.repositories.stripeModule
import com.ellenia.fetch.app.ui.reason.reasonModule
import com.ellenia.fetch.app.ui.viewmodels.viewModelsModule
import com.ellenia.fetch.app.workers.operations.operationsModule
import com.ellenia.fetch.ui.viewmodels.flavorViewModelModule
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.google.android.libraries.places.api.Places
import com.stripe.android.PaymentConfiguration

import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

import timber.log.Timber

class FetchApplication : Application() {

    /**
     * Dagger graph, separate from the Koin graph. It is lateinit, so reading it before `onCreate`
     * reaches its assignment throws UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()

        // Assigned first, so that anything later in `onCreate` that calls `getInstance()` already
        // gets this object.
        mInstance = this

        Intercom.initialize(
            this,
            resources.getString(R.string.intercom_api_key),
            resources.getString(R.string.intercom_app_id)
        )

        // Every type later fetched through `getKoinScope().get` must be defined in one of these
        // modules, or the lookup fails at runtime rather than at compile time.
        val koinModules = listOf(
            mainModule,
            objectBoxModule,
            repositoriesModule,
            loginModule,
            stripeModule,
            networkModule,
            viewModelsModule,
            intercomModule,
            permissionsModule,
            deepLinkModule,
            analyticsModule,
            instructionsModule,
            roomModule,
            errorModule,
            loggingModule,
            notificationModule,
            locationModule,
            onboardingModule,
            flavorViewModelModule,
            reasonModule,
            googleModule,
            imageModule,
            categoriesModule,
            mixPanelApiModule,
            operationsModule,
            useCaseModule,
            preferenceModule
        )

        // DI. A process may create its Application again (Robolectric does, once a test): the
        // previous graph is dropped first, or startKoin throws.
        stopKoin()
        // Binds the Android context so Koin definitions can ask for it with `androidContext()`.
        startKoin {
            androidContext(this@FetchApplication)
            modules(koinModules)
        }

        // `ApplicationModule` receives this Application instance, and the resulting component
        // supplies the location client and driver repository that LocationService pulls in its own
        // `onCreate`.
        applicationComponent =
            DaggerApplicationComponent
                .builder()
                .applicationModule(ApplicationModule(this))
                .build()

        FacebookRepository.initializeSdk(this)

        PaymentConfiguration.init(resources.getString(R.string.stripe_publishable_key))

        BigImageViewer.initialize(GlideImageLoader.with(this))

        // The Places SDK must be initialized with the key before `createClient` is called on the
        // next line.
        Places.initialize(applicationContext, resources.getString(R.string.google_api_key))
        Places.createClient(this)

        // Debug mode is switched on for debug builds only.
        if (BuildConfig.DEBUG) Branch.enableDebugMode()
        // Creates the Branch singleton for this Application. It runs after debug mode is set, so
        // debug builds start with it enabled.
        Branch.getAutoInstance(this)

        // These lookups only work because `startKoin` ran above. Timber has no tree until the
        // logger is planted on the next line, so Timber calls made earlier in `onCreate` are not
        // routed to it.
        getKoinScope().get<ErrorReporter>().setup(this)
        Timber.plant(getKoinScope().get<Logger>())
    }

    companion object {
        /**
         * Private and lateinit, so calling `getInstance()` before `onCreate` has run throws
         * instead of returning null.
         */
        private lateinit var mInstance: FetchApplication

        /**
         * @return FetchApplication singleton instance
         */
        @Synchronized
        fun getInstance(): FetchApplication = mInstance

        /**
         * The property getter would otherwise compile to a JVM method named `getInstance()`,
         * clashing with the function above, so it is renamed to `instance()`.
         */
        val instance: FetchApplication @JvmName("instance") get() = getInstance()
    }
}
