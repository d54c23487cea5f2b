/*
 * Loads the saved addresses from the repository when loadAddresses is called and publishes the
 * list through addresses; errors are printed and leave the last published value unchanged.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.repositories.SavedAddressesRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

class AddressesViewModel(private val repository: SavedAddressesRepository) : ViewModel() {
    private val _addresses = SingleLiveEvent<List<Address>>()
    private val disposables = CompositeDisposable()

    val addresses: LiveData<List<Address>>
        get() = _addresses

    /**
     * Each call starts a new subscription added to disposables, so repeated calls fetch again and
     * republish the list.
     */
    fun loadAddresses() {
        disposables.add(
            repository.getSavedAddresses()
                .ioToMain()
                .subscribe({
                    _addresses.value = it
                }, {
                    it.printStackTrace()
                })
        )
    }
}
