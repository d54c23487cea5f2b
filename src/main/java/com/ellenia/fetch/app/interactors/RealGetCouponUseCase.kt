/*
 * Implements GetCouponUseCase by reading the cart repository's coupon synchronously; null means
 * the repository holds none.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.repositories.ShoppingCartRepository

class RealGetCouponUseCase(private val repository: ShoppingCartRepository): GetCouponUseCase{
    override fun execute(): Coupon? {
        return repository.getCoupon()
    }
}
