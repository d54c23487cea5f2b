/*
 * factory entries build a new use case on every injection. viewModel entries are created per
 * owner, and each get() is resolved by type from the loaded modules.
 */
package com.ellenia.fetch.app.ui.viewmodels

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models both app flavours share, and the use cases only they use. */
val viewModelsModule = module {
    // The entry is bound to the interface type, so consumers ask for GetShoppingCartCount and
    // receive this implementation.
    factory<GetShoppingCartCount> { RealGetShoppingCartCount(get()) }
    factory<RemoveItemFromCartUseCase> { RealRemoveItemFromCartUseCase(get()) }
    viewModel { PlaceMenuViewModel(get(), get(), get()) }
    viewModel { AddressForPickupViewModel() }
    viewModel { BottomSheetViewModel() }
    viewModel { ReasonViewModel() }
    viewModel { UserProfileViewModel() }
    viewModel { AddressesViewModel(get()) }
    viewModel { SavedAddressToolbarViewViewModel(get()) }
    viewModel { BiDirectionalViewModel(get()) }
    viewModel { MenuItemViewModel(get(), get()) }
    viewModel { NoMenuPlaceViewModel(get()) }
    viewModel { TipViewModel(get()) }
    viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
    viewModel { DetailsViewModel(get()) }
    viewModel { LocationSearchViewModel(get(), get(), get()) }
    // All fourteen get() arguments must resolve, or creating this view model fails at runtime.
    viewModel { ViewOrderViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
