/*
 * Implements IntercomManager on top of the Intercom SDK client. setupIntercomUser registers an
 * identified user only when UserRepository reports a sign-in and a user is given, and then runs
 * updateUser to push attributes; otherwise it registers an unidentified user. logout,
 * startMessenger and logEvent forward straight to the client.
 */
package com.ellenia.fetch.app.intercom

import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.utils.StringUtility
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

class RealIntercomManager(private val client: Intercom) : IntercomManager {

    override fun setupIntercomUser(user: User?, intercomUserHash: String?) {
        if (UserRepository.isSignedIn() && user != null) {
            when {
                // The email goes into the registration only when it has non-whitespace content, so
                // a blank email registers by user id alone.
                user.email.isNotBlank() -> client.registerIdentifiedUser(Registration.create().withUserId(user.userId.toString()).withEmail(user.email))
                else -> client.registerIdentifiedUser(Registration.create().withUserId(user.userId.toString()))
            }
            updateUser(user, intercomUserHash)
        } else {
            client.registerUnidentifiedUser()
        }
    }

    override fun logout() {
        client.logout()
    }

    override fun startMessenger() {
        client.displayMessenger()
    }

    override fun updateUser(user: User?, intercomUserHash: String?) {
        // A null user sends nothing, and the hash is not set either.
        if (user == null) return
        val userName = StringUtility.formatUsername(user.firstName, user.lastName)

        val userAttributes = UserAttributes.Builder()
            .withUserId(user.userId.toString())
            .withName(userName)
            .withEmail(user.email)
            .build()
        client.updateUser(userAttributes)
        // A null or blank hash is skipped, so the client keeps whatever hash it already had.
        intercomUserHash?.let {
            if (it.isNotBlank()) client.setUserHash(it)
        }
    }

    override fun logEvent(name: String, eventData: Map<String, String>) {
        client.logEvent(name, eventData)
    }
}
