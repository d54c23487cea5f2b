/*
 * Opening status strings, with "closingSoon" as the only camelCase value.
 */
package com.ellenia.fetch.app.constants

object OpenState {
    const val OPEN = "open"
    const val CLOSING_SOON = "closingSoon"
    const val CLOSED = "closed"
}
