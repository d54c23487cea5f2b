package com.ellenia.fetch.ui.viewmodels

import com.ellenia.fetch.app.ui.viewmodels.AcceptFetchViewModel
import com.ellenia.fetch.app.ui.viewmodels.FetchMessageViewModel
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The driver flavour's own view models: the main screen's fetch routing, accepting, messages. */
val flavorViewModelModule = module {
    // Each get() resolves a constructor argument by type from the modules loaded with this one. A
    // missing definition fails when the view model is first created.
    viewModel { MainViewModelNew(get(), get(), get(), get()) }
    viewModel { AcceptFetchViewModel(get(), get()) }
    viewModel { FetchMessageViewModel(get()) }
}
