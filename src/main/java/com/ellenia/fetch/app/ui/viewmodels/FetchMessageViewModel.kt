/*
 * Holds a list of FetchAction messages and turns removal of a stored fetch into one-shot
 * navigation events. removeCachedFetch runs the helper's flow and, for each emitted result,
 * signals either the progress screen with the still-active fetch or the home screen.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.database.FetchQueueHelper
import com.ellenia.fetch.app.utils.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FetchMessageViewModel(private val fetchQueueHelper: FetchQueueHelper) : ViewModel() {
    /**
     * Starts as an empty list, so add and clear always find a value to change in place; neither
     * assigns a new value.
     */
    private val _messages = MutableLiveData<ArrayList<FetchAction>>().apply { value = ArrayList() }
    private val _startProgress = MutableLiveData<Event<Fetch>>()
    private val _startHome = MutableLiveData<Event<Boolean>>()

    val messages: LiveData<ArrayList<FetchAction>> = _messages
    val startProgress: LiveData<Event<Fetch>> = _startProgress
    val startHome: LiveData<Event<Boolean>> = _startHome

    fun add(message: FetchAction) {
        messages.value?.add(message)
    }

    fun clear() {
        messages.value?.clear()
    }

    fun removeCachedFetch(fetchId: Int) {
        viewModelScope.launch {
            // flowOn moves only the upstream work to IO, while collection stays on
            // viewModelScope's main dispatcher, so value can be set directly.
            fetchQueueHelper.removeStoredFetch(fetchId).flowOn(Dispatchers.IO).collect {
                if (it.activeFetch != null) {
                    _startProgress.value = Event(it.activeFetch!!)
                } else {
                    _startHome.value = Event(true)
                }
            }
        }
    }
}
