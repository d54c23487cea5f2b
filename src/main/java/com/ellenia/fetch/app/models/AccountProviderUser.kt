package com.ellenia.fetch.app.models

/**
 * Who signs in and through which provider ("phone", "google" or "facebook"); for Google and Facebook, the
 * provider's user id and token for the account signed in on the device.
 */
data class AccountProviderUser(val accountProvider: String, val providerUserId: String? = null, val token: String? = null)
