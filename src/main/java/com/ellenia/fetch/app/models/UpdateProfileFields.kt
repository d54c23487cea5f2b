package com.ellenia.fetch.app.models

/**
 * Profile changes the user has made; a blank field is left as it is on the server.
 */
class UpdateProfileFields(
    var photoPath: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = ""
)
