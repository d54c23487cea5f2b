/*
 * Picks the first screen of the main flow and streams fetch updates to it. setup sends a
 * logged-out user home; otherwise it sets up Intercom and reads the stored fetch package to choose
 * between home and the progress screen for an active or pending fetch. onStart starts collecting
 * API fetches into _fetches, onPause cancels that job, and restartFetchUpdates does both;
 * fetchUpdates filters that stream down to one fetch. Because updateJob is lateinit, onStart must
 * run before onPause or a restart.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.FetchQueueHelper
import com.ellenia.fetch.app.database.UserQueueHelper
import com.ellenia.fetch.app.extensions.activeOrPending
import com.ellenia.fetch.app.intercom.IntercomManager
import com.ellenia.fetch.app.models.FetchPackage
import com.ellenia.fetch.app.utils.Event
import com.ellenia.fetch.app.ui.viewmodels.base.CoroutineViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MainViewModelNew(
    private val userHelper: UserQueueHelper,
    private val fetchQueueHelper: FetchQueueHelper,
    private val intercomManager: IntercomManager,
    private val dispatcher: CoroutineDispatcher
) : CoroutineViewModel(dispatcher) {
    /**
     * Assigned only by startFetchUpdates; cancelling it before that has run throws, since a
     * lateinit is unset until then.
     */
    private lateinit var updateJob: Job

    internal val _fetches = MutableLiveData<Event<FetchPackage>>()
    val fetches: LiveData<Event<FetchPackage>>
        get() = _fetches

    internal val _startHome = MutableLiveData<Event<Boolean>>()
    val startHome: LiveData<Event<Boolean>>
        get() = _startHome

    internal val _startProgress = MutableLiveData<Event<Fetch>>()
    val startProgress: LiveData<Event<Fetch>>
        get() = _startProgress

    /**
     * Set at construction, so the splash event is already present when the first observer
     * attaches.
     */
    private val _startSplash = MutableLiveData<Event<Boolean>>().also {
        it.value = Event(true)
    }
    val startSplash: LiveData<Event<Boolean>> get() = _startSplash

    var sendingPurchase: Boolean = false

    fun setup() {
        if (userHelper.isLoggedIn()) {
            intercomManager.setupIntercomUser(
                userHelper.getUser(),
                userHelper.getIntercomHash()
            )
            loadStoredFetchesAndNavigate()
        } else {
            _startHome.value = Event(true)
        }
    }

    private fun startFetchUpdates() {
        updateJob = viewModelScope.launch(dispatcher) {
            // flowOn moves only the upstream to IO; collection stays on dispatcher, which must be
            // the main thread for the direct value assignment below.
            fetchQueueHelper.getApiFetchesAndStore()
                .flowOn(Dispatchers.IO)
                .collect {
                    _fetches.value = Event(it)
                }
        }
    }

    private fun loadStoredFetchesAndNavigate() {
        viewModelScope.launch(dispatcher) {
            fetchQueueHelper.getStoredFetchPackage()
                .flowOn(Dispatchers.IO)
                .collect {
                    // Every package the flow emits triggers navigation again: home when
                    // activeOrPending is null, otherwise the progress screen for that fetch.
                    val activeOrPending = it.activeOrPending
                    if (activeOrPending == null) {
                        _startHome.value = Event(true)
                    } else {
                        _startProgress.value = Event(activeOrPending)
                    }
                }
        }
    }

    fun onStart() {
        startFetchUpdates()
    }

    fun onPause() {
        updateJob.cancel()
    }

    /** The fetch [fetchId] (current or next) from each load of the package, for the open screens that show it. */
    fun fetchUpdates(fetchId: Long): LiveData<Fetch> = MediatorLiveData<Fetch>().apply {
        // activeFetch is checked before nextFetch; a package where neither has the id leaves the
        // value unchanged. Each call builds a new mediator.
        addSource(_fetches) { event ->
            event.peekContent().run { listOfNotNull(activeFetch, nextFetch) }.firstOrNull { it.fetchId == fetchId }?.let { value = it }
        }
    }

    fun restartFetchUpdates() {
        // Cancelling first keeps two collectors from writing to _fetches at once.
        updateJob.cancel()
        startFetchUpdates()
    }
}
