/*
 * Turns a login response into a token, a User and an optional hash, each left null when its part
 * of the response is absent. The top-level jwt is read first, then a nested user object is mapped
 * into a User, then a nested data object supplies the hash.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class LoginResponse(resultJson: JSONObject?) {

    var jwt: String? = null
    var intercomHash: String? = null
    var user: User? = null

    init {
        if(resultJson != null) {
            val parser = JSONParser(resultJson)
            jwt = parser.getString("jwt")

            parser.getJSONObject("user")?.let {
                val userParser = JSONParser(it)

                val stripeCustomerId = userParser.getString("stripeCustomerId")
                val photoId = userParser.getInt("photoId")
                val phone = userParser.getString("phoneNumber")
                // A value whose text is exactly "null" is stored as an empty string, so callers
                // see an unset field rather than that word; first name, last name and email follow
                // the same rule.
                val phoneNumberString = if(phone.contentEquals("null")) "" else phone
                val firstName = userParser.getString("firstName")
                val firstNameString = if(firstName.contentEquals("null")) "" else firstName
                val lastName = userParser.getString("lastName")
                val lastNameString = if(lastName.contentEquals("null")) "" else lastName
                val email = userParser.getString("email")
                val emailString = if(email.contentEquals("null")) "" else email

                user = User(
                    userParser.getInt("id").toLong(),
                    userParser.getString("accountProvider"),
                    emailString,
                    firstNameString,
                    lastNameString,
                    "",
                    photoId,
                    phoneNumberString,
                    stripeCustomerId,
                    userParser.getBoolean("suspended")
                )
            }

            parser.getJSONObject("data")?.let {
                // The has() check guards JSONObject.getString, which throws when the key is
                // missing.
                if(it.has("intercomUserHash")) {
                    intercomHash = it.getString("intercomUserHash")
                }
            }
        }
    }
}
