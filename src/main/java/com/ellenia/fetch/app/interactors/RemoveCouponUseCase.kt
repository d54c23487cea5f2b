/*
 * Takes no input and returns nothing, with no Observable.
 */
package com.ellenia.fetch.app.interactors

interface RemoveCouponUseCase {
    fun execute()
}
