/*
 * Contract for checking a coupon code; emits the matching Coupon.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Coupon
import io.reactivex.Observable

interface VerifyCouponUseCase {
    fun execute(couponCode: String): Observable<Coupon>
}
