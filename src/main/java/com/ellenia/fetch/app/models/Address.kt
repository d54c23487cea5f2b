package com.ellenia.fetch.app.models

/**
 * A saved drop-off address. An id of 0 or less means it has not been saved yet.
 */
data class Address(
    var id: Int = 0,
    var name: String,
    var address: String,
    var latitude: Double,
    var longitude: Double,
    var instructions: String = ""
)
