package com.ellenia.fetch.app.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The phone number a driver logs in with: digits kept, US numbers with or without the leading 1. */
class PhoneNumberFormatterTest {

    @Test
    fun keepsTheDigitsOfATenOrElevenDigitNumber() {
        assertEquals("5551234567", PhoneNumberFormatter.getFormattedPhone("(555) 123-4567"))
        assertEquals("15551234567", PhoneNumberFormatter.getFormattedPhone("1 555 123 4567"))
    }

    @Test
    fun refusesTooShortAndWronglyPrefixedNumbers() {
        assertNull(PhoneNumberFormatter.getFormattedPhone("555-1234"))
        // Eleven digits that don't start with 1 give null, as do seven digits.
        assertNull(PhoneNumberFormatter.getFormattedPhone("25551234567"))
    }
}
