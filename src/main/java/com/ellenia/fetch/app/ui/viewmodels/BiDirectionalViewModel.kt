/*
 * Chooses the order type when the user picks deliver or pickup, and tells the view what to do
 * next. The deliver path reads the shopping cart first and branches on whether it holds any
 * places. The pickup path sets the type at once and moves on.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.Event

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class BiDirectionalViewModel(private val repository: ShoppingCartRepository) : ViewModel() {
    private val _moveToNextScreen = MutableLiveData<Event<Unit>>()
    private val _showHasCheckoutPlacesDialog = MutableLiveData<Event<Boolean>>()

    private val disposables = CompositeDisposable()

    val moveToNextScreen: LiveData<Event<Unit>>
        get() = _moveToNextScreen
    val showHasCheckoutPlacesDialog: LiveData<Event<Boolean>>
        get() = _showHasCheckoutPlacesDialog

    fun deliverButtonClicked() {
        disposables.add(
            repository.getShoppingCartPlaces()
                .ioToMain()
                .subscribe({
                    // An empty cart means a reversed order: zero places sets REVERSED and moves to
                    // the next screen, while one or more places sets DEFAULT and shows the dialog
                    // instead of navigating.
                    if (it.isEmpty()) {
                        repository.setOrderType(OrderType.REVERSED)
                        _moveToNextScreen.value = Event(Unit)
                    } else {
                        repository.setOrderType(OrderType.DEFAULT)
                        _showHasCheckoutPlacesDialog.value = Event(true)
                    }
                }, { Timber.e(it) })
        )
    }

    fun pickupButtonClicked() {
        // Runs synchronously with no cart lookup, so navigation is immediate.
        repository.setOrderType(OrderType.DEFAULT)
        _moveToNextScreen.value = Event(Unit)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
