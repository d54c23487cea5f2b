/*
 * Backs the screen that saves or deletes a saved address. Saving first checks that both the name
 * and the address text are non-blank. It then writes the address through the repository, records
 * its id as the current address, logs an analytics event and fires addressAdded; a failed check
 * fires a name or address error instead. Deleting takes two calls: onDeleteClicked asks the view
 * to confirm, and onConfirmDeleteClicked removes the address. Every subscription goes into one
 * CompositeDisposable that onCleared empties.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.repositories.SavedAddressesRepository
import com.ellenia.fetch.app.utils.addressToPlace
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddAddressViewModel(
    private val repository: SavedAddressesRepository,
    private val analytics: Analytics
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val _addressAdded = SingleLiveEvent<Address>()
    private val _showAddressError = SingleLiveEvent<Unit>()
    private val _showNameError = SingleLiveEvent<Unit>()
    private val _showDeleteAddressDialog = SingleLiveEvent<Int>()
    private val _addressDeleted = SingleLiveEvent<Unit>()

    val addressAdded: LiveData<Address>
        get() = _addressAdded
    val showAddressError: LiveData<Unit>
        get() = _showAddressError
    val showNameError: LiveData<Unit>
        get() = _showNameError
    val showDeleteAddressDialog: LiveData<Int>
        get() = _showDeleteAddressDialog
    val addressDeleted: LiveData<Unit>
        get() = _addressDeleted

    fun onSaveClicked(address: Address) {
        if (fieldsValid(address)) {
            disposables.add(
                repository.addAddress(address)
                    .observeOn(Schedulers.io())
                    .doOnNext { repository.saveCurrentAddressId(it.id) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        logSelectDropoffLocation(it)
                        _addressAdded.value = it
                    }, {
                        it.printStackTrace()
                    })
            )
        } else {
            // Name is checked first, so with both fields blank only the name error fires, while
            // name "Home" with a blank address fires the address error.
            if (address.name.isBlank()) {
                _showNameError.call()
            } else {
                _showAddressError.call()
            }
        }
    }

    private fun fieldsValid(address: Address): Boolean {
        return address.address.isNotBlank() && address.name.isNotBlank()
    }

    fun onDeleteClicked(addressId: Int) {
        // Only emits the id for a confirmation dialog; nothing is deleted until
        // onConfirmDeleteClicked is called with the same id.
        _showDeleteAddressDialog.value = addressId
    }

    fun onConfirmDeleteClicked(addressId: Int) {
        disposables.add(
            repository.deleteAddress(addressId)
                .ioToMain()
                .subscribe({
                    _addressDeleted.call()
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun logSelectDropoffLocation(address: Address) {
        val place = address.addressToPlace()
        // A place without a location still logs the event, with 0.0 for distance, latitude and
        // longitude instead of skipping it.
        analytics.selectDropoffLocation(
            placeName = place.address,
            distance = place.location?.distanceTo(RealLocationManager.lastLocation())?.toDouble() ?: 0.0,
            rating = place.rating,
            priceLevel = place.priceLevel,
            latitude = place.location?.latitude ?: 0.0,
            longitude = place.location?.longitude ?: 0.0
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
