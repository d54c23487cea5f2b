/*
 * Koin bindings for the HTTP stack: one OkHttpClient, one NetworkClient built on it, and one
 * NetworkManager.
 */
package com.ellenia.fetch.app.network

import com.ellenia.fetch.app.R
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import okhttp3.OkHttpClient

/** The server's address: NetworkManager.saveBaseUrl's stored value, else the base_url setting. */
fun android.content.Context.serverBaseUrl(): String = NetworkManager.getBaseUrl() ?: getString(R.string.base_url)

val networkModule = module {
    single { OkHttpClient() }
    single<NetworkManager.NetworkClient> { HttpClient(get(), androidApplication()) }
    // The base URL is read once, when this single is first created, so a later saveBaseUrl does
    // not change this instance.
    single { NetworkManager(get(), androidApplication().serverBaseUrl()) }
}
