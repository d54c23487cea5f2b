/*
 * Wraps a request's status with either its data or its error; the factories keep these apart,
 * setting data only for SUCCESS, error only for ERROR, and neither for LOADING.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.constants.Status

class NetworkResponse(val status: Status, val data: Any?, val error: Throwable?) {

    companion object {
        fun loading(): NetworkResponse {
            return NetworkResponse(Status.LOADING, null, null)
        }

        fun success(data: Any): NetworkResponse {
            return NetworkResponse(Status.SUCCESS, data, null)
        }

        fun error(error: Throwable): NetworkResponse {
            return NetworkResponse(Status.ERROR, null, error)
        }
    }

}
