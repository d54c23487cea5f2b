/*
 * Groups four Long Intercom custom field ids as compile-time constants, so callers refer to them
 * by name.
 */
package com.ellenia.fetch.app.intercom

/**
 * Custom field ids for Intercom
 */
object ContactCustomFields {

    const val FETCH_FIELD_ID: Long = 360010355394
    const val USER_FIELD_ID: Long = 360010285953
    const val APP_TYPE_ID: Long = 360017344154
    const val APP_VERSION_ID: Long = 360017344134
}
