/*
 * Exposes the active fetches stream by returning the repository's observable unchanged; each
 * execute call asks the repository again.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.repositories.FetchRepository
import io.reactivex.Observable
import java.util.ArrayList

class FetchesUseCase(private val fetchService: FetchRepository) {
    fun execute(): Observable<ArrayList<Fetch>> {
        return fetchService.getActiveFetchesObservable()
    }
}
