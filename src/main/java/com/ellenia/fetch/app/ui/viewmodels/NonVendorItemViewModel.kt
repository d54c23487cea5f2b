/*
 * Checks a name entered for an item that is not on a vendor menu, then either edits an existing
 * cart entry or adds a new one. A blank name only posts invalidItem. A non-null itemToEdit is
 * changed in place and saved at itemToEditIndex. Otherwise a new item is built from the name and
 * image URL and added with a quantity of 1 under the given category. Success posts itemEdited or
 * itemAdded, errors are only logged, and subscriptions are cleared with the view model.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.menuItemDescriptionToMenuItem
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class NonVendorItemViewModel(private val repository: ShoppingCartRepository) : ViewModel() {
    val invalidItem = SingleLiveEvent<Unit>()
    val itemAdded = SingleLiveEvent<Unit>()
    val itemEdited = SingleLiveEvent<Unit>()
    private val disposables = CompositeDisposable()

    fun addItemClicked(name: String, imageUrl: String, category: String,
                       place: Place, itemToEdit: Vendor.MenuItem?, itemToEditIndex: Int) {
        if (name.isBlank()) {
            invalidItem.value = Unit
        } else if (itemToEdit != null) {
            // The caller's item object is changed before the save, so it keeps the new name and
            // image even if the save fails.
            itemToEdit.name = name
            itemToEdit.imageUrl = imageUrl
            disposables.add(
                repository.editItem(place.externalId, itemToEdit, itemToEditIndex)
                    .ioToMain()
                    .subscribe({ itemEdited.value = Unit}, { Timber.e(it) })
            )
        } else {
            val menuItem = name.menuItemDescriptionToMenuItem(imageUrl)
            disposables.add(
                repository.addToCart(place = place, menuItem = menuItem, quantity = 1, categoryName = category)
                    .ioToMain()
                    .subscribe({
                        itemAdded.value = Unit
                    }, { Timber.e(it) })
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
