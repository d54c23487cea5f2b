/*
 * Maps an external place id to an Observable of Place.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Place
import io.reactivex.Observable

interface GetPlaceDetailsUseCase {
    fun execute(externalPlaceId: String): Observable<Place>
}
