/*
 * Implements GetShoppingCartForPlaceUseCase: given an external place id string, it returns the
 * cart repository's ShoppingCartForPlace observable unchanged, with no caching or mapping here.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealGetShoppingCartForPlaceUseCase(private val repository: ShoppingCartRepository):
    GetShoppingCartForPlaceUseCase {

    override fun execute(externalPlaceId: String): Observable<ShoppingCartForPlace> {
        return repository.getShoppingCartForPlace(externalPlaceId)
    }

}
