/*
 * Holds the place chosen in place search and hands it to observers wrapped in an Event;
 * onPlaceSelected replaces any earlier value, so observers see only the latest selection.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.utils.Event

class AddressForPickupViewModel : ViewModel() {
    private val _hasPlaceFromPlaceSearch = MutableLiveData<Event<Place>>()

    val hasPlaceFromPlaceSearch: LiveData<Event<Place>>
        get() = _hasPlaceFromPlaceSearch

    fun onPlaceSelected(place: Place) {
        _hasPlaceFromPlaceSearch.value = Event(place)
    }
}
