/*
 * Supplies the address text for a toolbar and the list of saved addresses to pick from. A place
 * chosen by the user is held in temporaryPlace and takes priority over the stored saved address;
 * choosing a saved address instead stores its id and drops that override. Each change ends in
 * loadSavedAddress, which recomputes the label.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.repositories.SavedAddressesRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SavedAddressToolbarViewViewModel(
    private val savedAddressesRepository: SavedAddressesRepository
) : ViewModel() {


    private val disposables = CompositeDisposable()

    private val _savedAddress = MutableLiveData<String>()
    val savedAddress: LiveData<String>
        get() = _savedAddress

    private val _savedAddresses = SingleLiveEvent<List<Address>>()
    val savedAddresses: LiveData<List<Address>>
        get() = _savedAddresses

    var temporaryPlace: Place? = null
        private set

    fun onSavedAddressClicked() {
        disposables.add(
            savedAddressesRepository.getSavedAddresses()
                .ioToMain()
                .subscribe(
                    {
                        _savedAddresses.value = it
                    },
                    {
                        // Failures are only logged, and savedAddresses gets no value.
                        Timber.e(it)
                    }
                )
        )
    }

    fun loadSavedAddress() {
        // Order of choice: the temporary place's address, then the saved address, then "Current
        // Location"; a temporary place with a null address also gives "Current Location". The
        // repository is read even when the temporary place wins.
        viewModelScope.launch(Dispatchers.Main) {
            val savedAddress = savedAddressesRepository.getSavedAddress()
            if (temporaryPlace != null) {
                _savedAddress.value = temporaryPlace?.address ?: "Current Location"
            } else if (savedAddress == null) {
                _savedAddress.value = "Current Location"
            } else {
                _savedAddress.value = savedAddress.address
            }
        }
    }

    fun onCurrentAddressClicked(address: Address) {
        // Stores the id first, then clears the override so the label falls back to the
        // repository's saved address.
        savedAddressesRepository.saveCurrentAddressId(address.id)
        onAddressSelected(null)
    }

    fun onAddressSelected(place: Place?) {
        temporaryPlace = place
        loadSavedAddress()
    }

    override fun onCleared() {
        disposables.clear()
    }
}
