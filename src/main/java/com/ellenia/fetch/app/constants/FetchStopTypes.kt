/*
 * Integer stop type codes: 1 for pickup, 2 for drop-off and 3 for profile.
 */
package com.ellenia.fetch.app.constants

object FetchStopTypes {
    const val PICKUP = 1
    const val DROPOFF = 2
    const val PROFILE = 3
}
