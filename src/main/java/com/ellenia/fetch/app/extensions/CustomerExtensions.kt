package com.ellenia.fetch.app.extensions

import com.stripe.android.model.Card
import com.stripe.android.model.Customer

/**
 * The brand of the customer's default card, or null when the default source is not a card.
 */
fun Customer.getCreditCardBrand(): String? = defaultCard()?.brand

/**
 * The last four digits of the customer's default card.
 */
fun Customer.getLast4(): String? = defaultCard()?.last4

private fun Customer.defaultCard(): Card? = defaultSource?.let { getSourceById(it) }?.asCard()
