/*
 * String tags for the three account providers: Facebook, Google and phone.
 */
package com.ellenia.fetch.app.constants

object AccountProvider {
    const val FACEBOOK = "facebook"
    const val GOOGLE = "google"
    const val PHONE = "phone"
}
