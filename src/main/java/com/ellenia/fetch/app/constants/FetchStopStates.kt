/*
 * Integer stop state codes: 1 for arrived and 2 for finished.
 */
package com.ellenia.fetch.app.constants

object FetchStopStates {
    const val ARRIVED = 1
    const val FINISHED = 2
}
