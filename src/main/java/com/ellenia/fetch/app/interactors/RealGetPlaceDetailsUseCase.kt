/*
 * Implements GetPlaceDetailsUseCase by passing the external place id string to the place
 * repository and returning its Place observable unchanged.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.repositories.PlaceRepository
import io.reactivex.Observable

class RealGetPlaceDetailsUseCase(private val placeRepository: PlaceRepository): GetPlaceDetailsUseCase {
    override fun execute(externalPlaceId: String): Observable<Place> {
        return placeRepository.getPlaceDetails(externalPlaceId)
    }
}
