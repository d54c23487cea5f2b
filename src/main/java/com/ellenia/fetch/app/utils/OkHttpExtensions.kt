/*
 * Runs an OkHttp request synchronously and blocks the calling thread until the response arrives.
 */
package com.ellenia.fetch.app.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object OkHttpExtensions {
    fun OkHttpClient.requestCall(request: Request): Response = newCall(request).execute()
}
