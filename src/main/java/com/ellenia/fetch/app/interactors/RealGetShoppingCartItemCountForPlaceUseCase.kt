/*
 * Implements GetShoppingCartItemCountForPlaceUseCase by returning the cart repository's item count
 * stream for a numeric place id, not the external string id.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealGetShoppingCartItemCountForPlaceUseCase(private val repository: ShoppingCartRepository): GetShoppingCartItemCountForPlaceUseCase{
    override fun execute(placeId: Int): Observable<Int> {
        return repository.getShoppingCartItemCountForPlace(placeId)
    }
}
