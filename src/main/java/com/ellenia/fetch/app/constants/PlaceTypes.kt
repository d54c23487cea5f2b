/*
 * Place type strings, with "nonPartner" as the only camelCase value.
 */
package com.ellenia.fetch.app.constants

object PlaceTypes {
    const val PREMIUM = "premium"
    const val PARTNER = "partner"
    const val NON_PARTNER= "nonPartner"
}
