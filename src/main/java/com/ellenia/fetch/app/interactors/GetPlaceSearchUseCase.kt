/*
 * Takes search text and nullable tags, and emits lists of Place.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Place
import io.reactivex.Observable

interface GetPlaceSearchUseCase {
    fun execute(searchString: String, tags: Array<String>?): Observable<List<Place>>
}
