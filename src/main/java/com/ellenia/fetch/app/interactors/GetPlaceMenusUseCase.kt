/*
 * Maps an integer place id to an Observable list of PlaceMenu.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.PlaceMenu
import io.reactivex.Observable

interface GetPlaceMenusUseCase {
    fun execute(placeId: Int): Observable<List<PlaceMenu>>
}
