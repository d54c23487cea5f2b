package com.ellenia.fetch.app.constants

/**
 * Which app this is; rawValue is the text the server and the analytics services get as the app type.
 */
enum class UserType(val rawValue: String) {
    /**
     * rawValue must equal the flavor name exactly, lowercase included, or mainModule fails at
     * startup.
     */
    DRIVER("driver"),
    CUSTOMER("customer")
}
