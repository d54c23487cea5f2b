package com.ellenia.fetch.app.database

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.utils.getPrivatePreferences
import io.objectbox.Box

/** Reads the signed-in user as UserRepository keeps it: the token in preferences, the user in ObjectBox. */
class UserQueueHelper(private val userBox: Box<User>) {

    /**
     * Needs both isSignedIn() and a stored user; either one alone gives false.
     */
    fun isLoggedIn(): Boolean = UserRepository.isSignedIn() && getUser() != null

    /**
     * The first stored user; null when the box is empty.
     */
    fun getUser(): User? = userBox.all.firstOrNull()

    /**
     * Null when no hash has been saved.
     */
    fun getIntercomHash(): String? =
        FetchApplication.instance.getPrivatePreferences().getString(Constants.INTERCOM_USER_HASH, null)
}
