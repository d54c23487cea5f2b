/*
 * Pairs a failure with an optional callback that retries the failed operation.
 */
package com.ellenia.fetch.app.network

data class Error(val error: Throwable, val onRetry: (() -> Unit)? = null)
