/*
 * Immutable region settings: a driver distance limit and transaction fee details.
 */
package com.ellenia.fetch.app.models

data class Region (
    val id: Int,
    val name: String,
    val maxDriverDistance: Int,
    val transactionFeePercent: Int,
    val transactionFeeLabel: String
)
