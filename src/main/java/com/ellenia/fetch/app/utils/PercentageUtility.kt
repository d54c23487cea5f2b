/*
 * Computes percentages of a total. The credit card fee is three percent, so a total of 50.0 gives
 * a fee of 1.5.
 */
package com.ellenia.fetch.app.utils

class PercentageUtility {

    companion object {
        private const val CREDIT_CARD_FEE_PERCENTAGE = 3

        fun calculateCreditCardFee(total: Double): Double {
            return calculatePercentage(total, CREDIT_CARD_FEE_PERCENTAGE)
        }

        fun calculatePercentage(total: Double, percentValue: Int): Double {
            return (percentValue/100.0) * total
        }
    }

}
