/*
 * Adds two Application extensions: one opens the app's private SharedPreferences, named by a
 * string resource, and the other asks ConnectivityManager whether an active network exists that is
 * connected or connecting.
 */
package com.ellenia.fetch.app.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

import com.ellenia.fetch.app.R

fun Application.getPrivatePreferences(): SharedPreferences {
    return getSharedPreferences(getString(R.string.private_preference_key), Context.MODE_PRIVATE)
}

fun Application.isNetworkAvailable(): Boolean {

    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting

}
