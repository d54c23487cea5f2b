/*
 * Ties a driver to a user and a position, with latitude and longitude defaulting to zero.
 */
package com.ellenia.fetch.app.models

data class Driver(var driverId: Long = 0,
                  var userId: Long = 0,
                  var user: User? = null,
                  val latitude : Double = 0.toDouble(),
                  val longitude : Double = 0.toDouble())
