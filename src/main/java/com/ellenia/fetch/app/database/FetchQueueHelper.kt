package com.ellenia.fetch.app.database

import com.ellenia.fetch.app.models.FetchPackage
import com.ellenia.fetch.app.repositories.FetchRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The driver's fetches as one package (current, next, pending), loaded from the server and kept
 * for the screens that start before the next load. Flows block on the network: collect them on
 * an IO dispatcher.
 */
class FetchQueueHelper(private val fetchRepository: FetchRepository, private val pollMillis: Long = POLL_MILLIS) {

    /**
     * Written from whichever IO thread runs a flow and read from others, so every reader sees the
     * latest package.
     */
    @Volatile
    private var stored: FetchPackage? = null

    /** The kept package, or a fresh load when none is kept yet. */
    fun getStoredFetchPackage(): Flow<FetchPackage> = flow { emit(stored ?: load()) }

    /**
     * Loads and keeps the package, then again every pollMillis until the collector is cancelled. A
     * failed load (offline, signed out) emits nothing and the next poll tries again.
     */
    fun getApiFetchesAndStore(): Flow<FetchPackage> = flow {
        // Ends only when the collector cancels. Only load() is inside runCatching, so a
        // cancellation thrown by emit or delay still stops the loop.
        while (true) {
            runCatching { load() }.onSuccess { emit(it) }.onFailure { Timber.e(it) }
            delay(pollMillis)
        }
    }

    /** Drops a fetch (e.g. one just finished) from the kept package and emits what remains. */
    fun removeStoredFetch(fetchId: Int): Flow<FetchPackage> = flow {
        // With nothing kept yet, loads first so the removal applies to the server's current queue.
        val current = stored ?: load()
        fun keep(fetch: Fetch?) = fetch?.takeIf { it.fetchId.toInt() != fetchId }
        // Active and next are compacted: with active 5 and next 7, removing 5 makes 7 active and
        // leaves next null.
        val remaining = listOfNotNull(keep(current.activeFetch), keep(current.nextFetch))
        // The pending fetch is filtered but never moved up into active or next.
        val updated = FetchPackage(remaining.getOrNull(0), remaining.getOrNull(1), keep(current.pendingFetch))
        stored = updated
        emit(updated)
    }

    private fun load(): FetchPackage {
        // blockingFirst rethrows the observable's error, or throws when it completes empty. The
        // poll loop logs that; the other flows pass it to their collector.
        val active = fetchRepository.getActiveFetchesObservable().blockingFirst()
        val pending = fetchRepository.getPendingFetchesObservable().blockingFirst()
        // Keeping the result here lets getStoredFetchPackage and removeStoredFetch reuse it.
        return FetchPackage(active.getOrNull(0), active.getOrNull(1), pending.firstOrNull()).also { stored = it }
    }

    companion object {
        /**
         * Ten seconds between polls.
         */
        const val POLL_MILLIS = 10_000L
    }
}
