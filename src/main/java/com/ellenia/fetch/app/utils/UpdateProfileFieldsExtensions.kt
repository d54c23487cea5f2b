/*
 * Adds an extension property that reports whether an UpdateProfileFields holds any non-blank photo
 * path, name, email or phone. Values made only of whitespace count as absent.
 */
package com.ellenia.fetch.app.utils

import com.ellenia.fetch.app.models.UpdateProfileFields

object UpdateProfileFieldsExtensions {
    val UpdateProfileFields.hasField: Boolean
        get() {
            val photo = photoPath.isNotBlank()
            val first = firstName.isNotBlank()
            val last = lastName.isNotBlank()
            val email = email.isNotBlank()
            val phone = phone.isNotBlank()
            return photo || first || last || email || phone
        }
}
