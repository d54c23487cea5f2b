/*
 * Lowercase message strings for client-side error conditions. They sit in a companion object, so
 * callers read them as ClientErrors.NAME without creating an instance. Matching is by exact text,
 * so changing a value changes every comparison that uses it.
 */
package com.ellenia.fetch.app.constants

class ClientErrors {
    companion object {
        const val NETWORK_ERROR = "network error"
        const val UNKNOWN_ERROR = "unknown error"
        const val NOT_FOUND = "not found"
        const val TOKEN_MISSING = "token missing"
        const val MAINTENANCE_MODE = "maintenance mode"
        const val UPGRADE_REQUIRED = "upgrade required"
        const val INVALID_PARAMETERS = "invalid parameters"
        const val USER_SUSPENDED ="user suspended"
        const val VALID_TOKEN_BUT_NO_PERMISSION = "valid token but no permission"
        const val INVALID_TOKEN = "invalid token"
    }
}
