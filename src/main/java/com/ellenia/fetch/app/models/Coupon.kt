/*
 * Holds a coupon's code, detail, discount amount and expiration text, each defaulted.
 */
package com.ellenia.fetch.app.models

data class Coupon(val code: String = "", val detail: String = "", val discountAmount: Double = 0.0, val expirationDate: String = "")
