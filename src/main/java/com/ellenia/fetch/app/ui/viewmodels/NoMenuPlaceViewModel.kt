/*
 * Checks the free-text items entered for a place without a menu and saves them as that place's
 * cart. onViewOrderClicked rejects an empty list, or one with only blank entries, by posting a
 * message. Otherwise it replaces the cart's items and asks the repository to save the cart,
 * signalling the order screen on success or showing the error message on failure. startDelay
 * separately posts a signal after a 250 millisecond timer, and all subscriptions are cleared when
 * the view model is cleared.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.toMenuItems
import com.ellenia.fetch.app.models.NoMenuPlaceItem
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class NoMenuPlaceViewModel(private val repository: ShoppingCartRepository) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val _showItemErrorDialog = SingleLiveEvent<String>()
    val showItemErrorDialog: LiveData<String> get() = _showItemErrorDialog

    private val _showOrderScreen = SingleLiveEvent<Boolean>()
    val showOrderScreen: LiveData<Boolean> get() = _showOrderScreen

    private val _onDelayFinished = SingleLiveEvent<Unit>()
    val onDelayFinished: LiveData<Unit>
        get() = _onDelayFinished

    fun onViewOrderClicked(items: List<NoMenuPlaceItem>, cartForPlace: ShoppingCartForPlace) {
        if (items.isEmpty()) {
            _showItemErrorDialog.value = "You must add an item."
            return
        } else {
            // For example, the texts "", "  " and "Milk" leave only "Milk"; blank entries are
            // dropped rather than rejected when at least one entry has text.
            val nonBlankItems = items.filter { it.text.isNotBlank() }
            if (nonBlankItems.isEmpty()) {
                _showItemErrorDialog.value = "You must add a description of your item or errand to continue."
                return
            } else {
                // The cart's previous items are cleared first, so the cart ends up holding exactly
                // the converted non-blank entries.
                cartForPlace.items.clear()
                cartForPlace.items.addAll(nonBlankItems.toMenuItems())
            }
        }
        disposables.add(
            repository.addCart(cartForPlace)
                .ioToMain()
                .subscribe({
                    _showOrderScreen.value = true
                }, { _showItemErrorDialog.value = it.message })
        )
    }

    fun startDelay() {
        disposables.add(
            Observable.timer(250, TimeUnit.MILLISECONDS)
                .ioToMain()
                .subscribe {
                    _onDelayFinished.value = Unit
                }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
