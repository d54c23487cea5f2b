/*
 * Implements GetPlaceMenusUseCase by asking the place repository for the menus attached to the
 * given numeric place id.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.PlaceMenu
import com.ellenia.fetch.app.repositories.PlaceRepository
import io.reactivex.Observable

class RealGetPlaceMenusUseCase(private val repository: PlaceRepository): GetPlaceMenusUseCase {
    override fun execute(placeId: Int): Observable<List<PlaceMenu>> {
        return repository.getAttachedMenus(placeId)
    }
}
