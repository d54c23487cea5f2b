/*
 * Implements GetPlaceSearchUseCase by forwarding the search text and the optional tag array, null
 * included, to the place repository's query.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.repositories.PlaceRepository
import io.reactivex.Observable

class RealGetPlaceSearchUseCase(private val repository: PlaceRepository): GetPlaceSearchUseCase{
    override fun execute(searchString: String, tags: Array<String>?): Observable<List<Place>> {
        return repository.getPlaces(searchString, tags)
    }
}
