/*
 * Adds a custom item to the shopping cart or edits an existing one. Setting forEdit switches to
 * edit mode and copies its image URL into image, which the view may then change.
 * onViewOrderClicked either writes the new name and image into that item or adds a new item to the
 * cart.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class CustomItemViewModel(private val repository: ShoppingCartRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val _navigateBack = SingleLiveEvent<Unit>()
    private val _navigateToViewOrderScreen = SingleLiveEvent<Unit>()

    /**
     * Set forEdit before changing image, since this setter overwrites image with the item's URL.
     */
    var forEdit: Vendor.MenuItem? = null
        set(value) {
            image = value?.imageUrl
            field = value
        }
    var image: String? = null

    val navigateBack: LiveData<Unit>
        get() = _navigateBack
    val navigateToViewOrderScreen: LiveData<Unit>
        get() = _navigateToViewOrderScreen

    fun onViewOrderClicked(place: Place, category: String, quantity: Int, item: String) {
        // In edit mode the item is changed in place and place, category and quantity are ignored;
        // no repository call is made before navigating.
        forEdit?.let { forEdit ->
            forEdit.imageUrl = image
            forEdit.name = item
            _navigateToViewOrderScreen.value = Unit
        } ?: run {
            disposables.add(
                repository.addToCart(
                    place = place,
                    menuItem = Vendor.MenuItem(
                        name = item,
                        imageUrl = image
                    ),
                    quantity = quantity,
                    categoryName = category
                )
                    .ioToMain()
                    .subscribe({
                        _navigateBack.value = Unit
                    }, { Timber.e(it) })
            )
        }
    }
}
