/*
 * Thrown by HttpClient when the device reports no network connection.
 */
package com.ellenia.fetch.app.network

class NetworkError : Throwable("Network error")
