/*
 * Wraps a call result as a success holding data, a failure, or an API error, each carrying a
 * Throwable; the companion factories return the base type.
 */
package com.ellenia.fetch.app.network

sealed class Outcome<T> {
    data class Success<T>(var data : T) : Outcome<T>()
    data class Failure<T>(val e: Throwable) : Outcome<T>()
    data class ApiError<T>(val e: Throwable) : Outcome<T>()

    companion object {
        fun <T> success(data: T): Outcome<T> {
            return Success(data)
        }

        fun <T> failure(e: Throwable): Outcome<T> {
            return Failure(e)
        }

        fun <T> apiError(e: Throwable): Outcome<T> {
            return ApiError(e)
        }
    }
}
