/*
 * Maps an integer place id to an Observable of Int counts.
 */
package com.ellenia.fetch.app.interactors

import io.reactivex.Observable

interface GetShoppingCartItemCountForPlaceUseCase {
    fun execute(placeId: Int): Observable<Int>
}
