/*
 * Holds the state of a menu item detail screen and turns it into a cart change. setInitialData
 * must run first: it sets the item, instructions, repost flag, edit mode and place, and
 * onAddToOrderClicked later reads the stored place. Ticker and instruction callbacks update
 * LiveData that the screen observes. onAddToOrderClicked checks the required option groups, then
 * either edits the existing cart entry through the repository or adds a new one through the use
 * case. Results come back as one-off Event values for errors, additions and edits, and failed
 * calls are only logged.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.subscribeForOutcome
import com.ellenia.fetch.app.interactors.AddMenuItemToShoppingCartUseCase
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.network.Outcome
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.Event
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class MenuItemViewModel(
    private val addMenuItemToCheckout: AddMenuItemToShoppingCartUseCase,
    private val repository: ShoppingCartRepository
) : ViewModel() {
    private val _item = MutableLiveData<Vendor.MenuItem>()
    val item: LiveData<Vendor.MenuItem>
        get() = _item

    /**
     * Starts at 1 so a new item has a quantity before the ticker reports, and is reset to 1 after
     * a successful add.
     */
    private val _itemCount = MutableLiveData<Int>().apply { value = 1 }
    val itemCount: LiveData<Int>
        get() = _itemCount

    private val _forRepost = MutableLiveData<Boolean>().apply { value = false }
    val forRepost: LiveData<Boolean>
        get() = _forRepost

    private val _instructions = MutableLiveData<String>()
    val instructions: LiveData<String>
        get() = _instructions

    private val _groupSelectionError = MutableLiveData<Event<String>>()
    val groupSelectionError: LiveData<Event<String>>
        get() = _groupSelectionError

    private val _menuItemAdded = MutableLiveData<Event<Unit>>()
    val menuItemAdded: LiveData<Event<Unit>>
        get() = _menuItemAdded

    private val _onMenuItemEdited = MutableLiveData<Event<Unit>>()
    val onMenuItemEdited: LiveData<Event<Unit>>
        get() = _onMenuItemEdited

    private val disposables = CompositeDisposable()
    /**
     * Set by setInitialData; decides whether onAddToOrderClicked edits an existing cart entry or
     * adds a new one.
     */
    var forEdit = false
    private var place: Place? = null

    fun onTickerChanged(count: Int) {
        _itemCount.value = count
    }

    fun onOptionCheckChanged(option: Vendor.MenuItemOption) {
        // Writing the same item back makes LiveData notify observers again, so the screen redraws
        // after an option's checked state changes on the shared item object.
        _item.value = _item.value
    }

    fun setInitialData(item: Vendor.MenuItem, forRepost: Boolean, place: Place, forEdit: Boolean = false) {
        _item.value = item
        _forRepost.value = forRepost
        _instructions.value = item.instructions
        this.forEdit = forEdit
        this.place = place
    }

    fun onInstructionsResult(result: String) {
        // Trimmed so that leading or trailing whitespace from the instructions screen is not
        // stored on the item.
        _instructions.value = result.trim()
    }

    fun onAddToOrderClicked(categoryName: String, menuItemIndex: Int) {
        _item.value?.let { item ->
            item.optionGroups.forEach { group ->
                group.also {
                    // Groups with a minSelections of 0 are optional and skipped. For example, a
                    // minSelections of 2 with one checked option gives a selectedCount of 1, so
                    // the group name is posted as an error.
                    if (it.minSelections > 0) {
                        val selectedCount = it.menuItemOptions.filter { it.isChecked }.size
                        if (selectedCount < it.minSelections) {
                            _groupSelectionError.value = Event(it.name)
                            // This return leaves onAddToOrderClicked entirely, so the first
                            // failing group stops the whole save and later groups are not checked.
                            return
                        }
                    }
                }
            }
            val itemCount = _itemCount.value ?: 1
            // Throws if setInitialData has not run, since place is only set there.
            val place = this@MenuItemViewModel.place ?: throw NullPointerException("Place is null")
            // The instructions are written onto the item itself before it is passed on, and null
            // becomes an empty string.
            item.instructions = _instructions.value ?: ""
            disposables.add(
                if (forEdit) {
                    repository.editItem(place.externalId, item, menuItemIndex)
                        .ioToMain()
                        .subscribeForOutcome {
                            when (it) {
                                is Outcome.Success -> {
                                    _onMenuItemEdited.value = Event(Unit)
                                }
                                is Outcome.ApiError -> Timber.e(it.e)
                                is Outcome.Failure -> Timber.e(it.e)
                            }
                        }
                } else {
                    addMenuItemToCheckout.execute(place, item, itemCount, categoryName)
                        .ioToMain()
                        .subscribeForOutcome {
                            when (it) {
                                is Outcome.Success -> {
                                    _itemCount.value = 1
                                    _menuItemAdded.value = Event(Unit)
                                }
                                is Outcome.ApiError -> Timber.e(it.e)
                                is Outcome.Failure -> Timber.e(it.e)
                            }
                        }
                }
            )
        }
    }
}
