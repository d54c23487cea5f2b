/*
 * Passes the place id, item index and item id straight to the repository's removeShoppingCartItem
 * and returns its Observable unchanged, adding no logic of its own.
 */
package com.ellenia.fetch.app.ui.viewmodels

import com.ellenia.fetch.app.repositories.ShoppingCartRepository

import io.reactivex.Observable

class RealRemoveItemFromCartUseCase(
    private val repository: ShoppingCartRepository
) : RemoveItemFromCartUseCase {
    override fun execute(
        externalPlaceId: String,
        menuItemIndex: Int,
        menuItemId: Int
    ): Observable<Unit> {
        return repository.removeShoppingCartItem(externalPlaceId, menuItemIndex, menuItemId)
    }
}
