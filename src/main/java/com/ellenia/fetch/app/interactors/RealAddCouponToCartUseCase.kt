/*
 * Implements AddCouponToCartUseCase by storing the given coupon in the shopping cart repository;
 * nothing is returned or checked here.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.repositories.ShoppingCartRepository

class RealAddCouponToCartUseCase(private val repository: ShoppingCartRepository): AddCouponToCartUseCase {
    override fun execute(coupon: Coupon) {
        repository.addCoupon(coupon)
    }
}
