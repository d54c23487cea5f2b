/*
 * Takes an external place id and returns an Observable of Unit.
 */
package com.ellenia.fetch.app.interactors

import io.reactivex.Observable

interface RemoveShoppingCartForPlaceUseCase {
    fun execute(externalPlaceId: String): Observable<Unit>
}
