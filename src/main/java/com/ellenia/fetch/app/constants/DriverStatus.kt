/*
 * Integer driver status codes from 1 to 4, held in a companion object.
 */
package com.ellenia.fetch.app.constants

class DriverStatus {
    companion object {
        const val PENDING_APPROVAL = 1
        const val UNAVAILABLE = 2
        const val AVAILABLE = 3
        const val ARCHIVED = 4
    }
}
