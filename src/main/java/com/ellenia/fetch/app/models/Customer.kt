/*
 * Links customer and user ids; the user reference is JVM-transient, so serializers honoring that
 * skip it.
 */
package com.ellenia.fetch.app.models

data class Customer(var customerId: Long = 0, var userId: Long = 0, @Transient var user: User? = null)
