/*
 * Counts the places in the shopping cart: each list the repository emits is mapped to its size, so
 * three places emit 3.
 */
package com.ellenia.fetch.app.ui.viewmodels

import com.ellenia.fetch.app.repositories.ShoppingCartRepository

import io.reactivex.Observable

class RealGetShoppingCartCount(
    private val repository: ShoppingCartRepository
) : GetShoppingCartCount {
    override fun execute(): Observable<Int> {
        return repository.getShoppingCartPlaces().map {
            it.size
        }
    }
}
