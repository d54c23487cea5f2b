/*
 * Section tags for places; "closed" has the same text as OpenState.CLOSED.
 */
package com.ellenia.fetch.app.constants

object PlaceSections {
    const val DEFAULT= "default"
    const val PROMOTED= "promoted"
    const val CLOSED= "closed"
}
