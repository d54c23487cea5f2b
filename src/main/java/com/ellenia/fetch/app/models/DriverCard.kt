/*
 * Holds only the last four characters of a driver's card, stored as given.
 */
package com.ellenia.fetch.app.models

data class DriverCard(var lastFour: String)
