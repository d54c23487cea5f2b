/*
 * Integer positions of the checkout steps, with drop-off selection at 1 and the order summary at
 * 2.
 */
package com.ellenia.fetch.app.constants

object CheckoutStep {
    const val SELECT_DROP_OFF = 1
    const val ORDER_SUMMARY = 2
}
