/*
 * Immutable value grouping carts, an integer estimated item cost and an optional coupon code.
 */
package com.ellenia.fetch.app.models

data class PostFetchParameters(
    val carts: List<ShoppingCartForPlace>,
    val estimatedItemCost: Int,
    val couponCode: String?
)
