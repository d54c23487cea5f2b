/*
 * Returns a nullable Coupon directly, not through an Observable.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Coupon

interface GetCouponUseCase {
    fun execute(): Coupon?
}
