/*
 * Declares the Koin modules that build the repositories and services as singletons. Each get() is
 * resolved by the type of the constructor parameter it fills, so every parameter type must be
 * bound in some loaded module.
 */
package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.R
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoriesModule = module {
    single { DriverRepository(get()) }
    single { CouponRepository(get(), get()) }
    single { MenuRepository(get(), get()) }
    single { FetchRepository(get(), get(), get()) }
    single { ImageRepository(get()) }
    single { PlaceRepository(get(), get()) }
    single { PurchasesRepository(get(), get()) }
    single { RegionsRepository(get(), get()) }
    single { ShoppingCartRepository() }
    single { ShoppingListRepository(get()) }
    single { SavedAddressesRepository(get()) }
}

val loginModule = module {
    single { UserRepository(get(), get(), get()) }
}

val stripeModule = module {
    // androidContext() works only when Koin was started with an Android context, which both Stripe
    // and Mixpanel here need.
    single { StripeRepository(androidContext(), get()) }
}

val googleModule = module {
    single { GoogleRepository(get()) }
}

val mixPanelApiModule = module {
    // The Mixpanel instance is made once from the app context and the token string resource; the
    // next binding exposes it only as MixPanelService.
    single { MixpanelAPI.getInstance(androidContext(), androidContext().getString(R.string.mixpanel_token)) }
    single<MixPanelService> { MixPanelApi(get()) }
}
