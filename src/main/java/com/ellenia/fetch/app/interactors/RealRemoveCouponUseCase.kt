/*
 * Clears the cart coupon through ShoppingCartRepository and hands no result back to the caller.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.repositories.ShoppingCartRepository

class RealRemoveCouponUseCase(private val repository: ShoppingCartRepository) : RemoveCouponUseCase {
    override fun execute() {
        return repository.removeCoupon()
    }
}
