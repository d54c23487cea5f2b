package com.ellenia.fetch.app.models

/**
 * Who signs in and through which provider ("phone", "google" or "facebook").
 */
data class AccountProviderUser(val accountProvider: String)
