package com.ellenia.fetch.app.extensions

import com.stripe.android.model.Card
import com.stripe.android.model.Customer

/**
 * The brand of the customer's default card, the first of its sources.
 */
fun Customer.getCreditCardBrand(): String? = defaultCard()?.brand

/**
 * The last four digits of the customer's default card.
 */
fun Customer.getLast4(): String? = defaultCard()?.last4

/**
 * A customer with no sources gives null, so both the brand and the last four are null.
 */
private fun Customer.defaultCard(): Card? = sources.firstOrNull()
