/*
 * Removes every shopping cart through ShoppingCartRepository and returns its Observable<Unit>
 * completion stream unchanged.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealRemoveAllCartsUseCase(private val repository: ShoppingCartRepository) : RemoveAllCartsUseCase {
    override fun execute(): Observable<Unit> {
        return repository.removeAllCarts()
    }
}
