/*
 * Maps an external place id to an Observable of its ShoppingCartForPlace.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.ShoppingCartForPlace
import io.reactivex.Observable

interface GetShoppingCartForPlaceUseCase {
    fun execute(externalPlaceId: String): Observable<ShoppingCartForPlace>
}
