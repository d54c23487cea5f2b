/*
 * Reduces a raw phone string to its digits and returns them only when they form a ten-digit
 * number, optionally led by a 1; otherwise it returns null.
 */
package com.ellenia.fetch.app.utils

class PhoneNumberFormatter {
    companion object {

        fun getFormattedPhone(value: String) : String? {
            var formattedNumber: String? = null

            if (value.length >= 10 && value.length <= 14) {

                val tmpPhoneNumber = value.replace("[^0-9]".toRegex(), "")

                // For example, "1-555-123-4567" (14 characters) gives "15551234567", which passes
                // as 11 digits led by 1; a number not led by 1 must have exactly 10 digits.
                if (tmpPhoneNumber.startsWith("1") && tmpPhoneNumber.length > 10 && tmpPhoneNumber.length < 12) {
                    formattedNumber = tmpPhoneNumber
                } else if (!tmpPhoneNumber.startsWith("1") && tmpPhoneNumber.length > 9 && tmpPhoneNumber.length < 11) {
                    formattedNumber = tmpPhoneNumber
                }
            }

            return formattedNumber
        }
    }
}
