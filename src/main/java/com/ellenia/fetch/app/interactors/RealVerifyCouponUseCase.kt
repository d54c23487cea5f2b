/*
 * Validates a coupon code against the places currently held in the shopping cart.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.repositories.CouponRepository
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealVerifyCouponUseCase(private val shoppingCartRepository: ShoppingCartRepository,
                              private val couponRepository: CouponRepository) : VerifyCouponUseCase {

    override fun execute(couponCode: String): Observable<Coupon> {
        return shoppingCartRepository
            .getShoppingCartPlaces()
            .switchMap { places ->
                couponRepository.validateCoupon(couponCode, places)
            }
    }
}
