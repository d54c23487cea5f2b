/*
 * Koin module wiring each use-case interface to an implementation. The use cases are factories, so
 * every injection builds a new instance; MainViewModelInteractor alone is a single shared
 * instance.
 */
package com.ellenia.fetch.app.interactors

import org.koin.dsl.module

val useCaseModule = module {
    factory<AddCouponToCartUseCase> { RealAddCouponToCartUseCase(get()) }
    factory<AddInstructionsForPlaceUseCase> { RealAddInstructionsForPlaceUseCase(get()) }
    factory<AddMenuItemToShoppingCartUseCase> { RealAddMenuItemToShoppingCartUseCase(get()) }
    factory<GetCouponUseCase> { RealGetCouponUseCase(get()) }
    factory<GetListForOrderScreenUseCase> { RealGetListForViewOrderUseCase(get()) }
    factory<GetPlaceDetailsUseCase> { RealGetPlaceDetailsUseCase(get()) }
    factory<GetPlaceMenusUseCase> { RealGetPlaceMenusUseCase(get()) }
    factory<GetPlaceSearchUseCase> { RealGetPlaceSearchUseCase(get()) }
    factory<GetShoppingCartForPlaceUseCase> { RealGetShoppingCartForPlaceUseCase(get()) }
    factory<GetShoppingCartItemCountForPlaceUseCase> { RealGetShoppingCartItemCountForPlaceUseCase(get()) }
    factory<RemoveAllCartsUseCase> { RealRemoveAllCartsUseCase(get()) }
    factory<RemoveCouponUseCase> { RealRemoveCouponUseCase(get()) }
    factory<RemoveShoppingCartForPlaceUseCase> { RealRemoveShoppingCartForPlaceUseCase(get()) }
    // The only factory here built from two dependencies.
    factory<VerifyCouponUseCase> { RealVerifyCouponUseCase(get(), get()) }
    // These are registered by concrete class, so they are injected under their own type rather
    // than an interface.
    factory { FetchesUseCase(get()) }
    factory { PendingFetchesUseCase(get()) }
    factory { GetDriverUseCase(get()) }
    single<MainViewModelInteractor> {
        // Fourteen get() calls, each resolved by the type of the constructor parameter at that
        // position.
        RealMainViewModelInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
