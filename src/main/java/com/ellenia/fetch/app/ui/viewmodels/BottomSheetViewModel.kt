/*
 * Relays the string of a tapped bottom-sheet item to observers of clickedItemResult.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.utils.SingleLiveEvent

class BottomSheetViewModel() : ViewModel() {

    val clickedItemResult: SingleLiveEvent<String> = SingleLiveEvent<String>()

    fun onItemClicked(item: String) {
        // postValue lets this be called off the main thread.
        clickedItemResult.postValue(item)
    }
}
