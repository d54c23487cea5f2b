/*
 * Takes a Coupon and returns nothing; bound to RealAddCouponToCartUseCase in useCaseModule.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Coupon

interface AddCouponToCartUseCase {
    fun execute(coupon: Coupon)
}
