/*
 * Removes the shopping cart tied to one place, identified by its external place id, and returns
 * the repository's Observable<Unit> unchanged.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealRemoveShoppingCartForPlaceUseCase(private val repository: ShoppingCartRepository) : RemoveShoppingCartForPlaceUseCase {
    override fun execute(externalPlaceId: String): Observable<Unit> {
        return repository.removeShoppingCartPlace(externalPlaceId)
    }
}
