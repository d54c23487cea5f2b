/*
 * Keeps the session of the signed-in user. login and verify pass the server's login response
 * through keepSession, which saves the jwt and Intercom hash, then calls store. store leaves
 * ObjectBox holding only that user and posts it to the LiveData handed out by getUser. updateUser
 * also saves its returned user through store. Calls that need a session read the token through the
 * companion's authToken. When it is missing, they return an error Observable before any request is
 * made.
 */
package com.ellenia.fetch.app.repositories

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.fetch.app.BuildConfig
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.constants.AccountProvider
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.models.AccountProviderUser
import com.ellenia.fetch.app.models.UpdateProfileFields
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.GetUserPhoneNumberResponse
import com.ellenia.fetch.app.network.responses.LoginResponse
import com.ellenia.fetch.app.utils.ResponseExtensions
import com.ellenia.fetch.app.utils.getPrivatePreferences
import io.objectbox.Box
import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * The signed-in user: the session token and Intercom hash in private preferences, the user itself
 * in ObjectBox (one entity at a time).
 */
class UserRepository(
    private val networkManager: NetworkManager,
    private val userBox: Box<User>,
    private val imageRepository: ImageRepository
) {

    /**
     * All writes use postValue, so updates can come from background threads such as the network
     * map steps.
     */
    private val userLiveData = MutableLiveData<User?>()

    /**
     * After store, ObjectBox holds at most one user, so the first entity is the signed-in one. The
     * result is null when none is stored.
     */
    fun user(): User? = userBox.all.firstOrNull()

    fun getUser(): LiveData<User?> {
        // Each call refreshes the LiveData from storage. postValue delivers later on the main
        // thread, so observers get the stored value after this returns.
        userLiveData.postValue(user())
        return userLiveData
    }

    fun getIntercomHash(): String? = preferences().getString(Constants.INTERCOM_USER_HASH, null)

    /** Phone sign-in sends the number and PIN; Google and Facebook send the provider alone. */
    fun login(provider: AccountProviderUser, phone: String?, pin: String? = null): Observable<User> {
        val body = JSONObject().put("accountProvider", provider.accountProvider)
        if (provider.accountProvider == AccountProvider.PHONE) {
            body.put(Constants.PHONE_NUMBER, phone).put(Constants.PIN, pin)
        } else {
            body.put("providerUserId", provider.providerUserId).put("token", provider.token)
        }
        // No token is sent, since no session exists yet; the answer sets one through keepSession.
        return networkManager.post("/users/login", body, null).map { keepSession(it) }
    }

    @Throws(JSONException::class)
    fun verify(): Observable<User> {
        // A successful answer is a full login response, so its jwt replaces the stored token.
        val token = authToken() ?: return Observable.error(Throwable("User not logged in"))
        return networkManager.get("/users/verify", HashMap(), token).map { keepSession(it) }
    }

    /** Uploads a new photo first when one is given, then sends the changed fields. */
    fun updateUser(fields: UpdateProfileFields): Observable<User> {
        val token = authToken() ?: return Observable.error(Throwable("User not logged in"))
        // fromCallable defers the blocking photo upload until subscription. A failed upload throws
        // and ends the chain as an error before /users/update is posted.
        return Observable.fromCallable {
            val body = JSONObject().put("firstName", fields.firstName).put("lastName", fields.lastName)
                .put("email", fields.email).put(Constants.PHONE_NUMBER, fields.phone)
            // A blank photoPath leaves the photo as it is, so no photoId is sent.
            if (fields.photoPath.isNotBlank()) {
                val image = imageRepository.postImageFileNonObservable(FetchApplication.instance, fields.photoPath)
                    ?: throw Throwable("Image upload failed")
                body.put("photoId", image.id)
            }
            body
        }.switchMap { networkManager.post("/users/update", it, token) }
            .map { response ->
                val result = with(ResponseExtensions) { response.result() }
                // The answer is read with LoginResponse only for its user; unlike keepSession, the
                // stored token and Intercom hash stay as they are.
                val updated = LoginResponse(result).user ?: throw Throwable("User is null")
                store(updated)
                updated
            }
    }

    /** Forgets the signed-in user: the stored user, the session token and the Intercom hash. */
    fun logout() {
        // Removing by userId treats it as the ObjectBox id.
        userBox.all.forEach { userBox.remove(it.userId) }
        preferences().edit().remove(Constants.AUTH_TOKEN_KEY).remove(Constants.INTERCOM_USER_HASH).apply()
        // null tells getUser's observers that nobody is signed in.
        userLiveData.postValue(null)
    }

    fun updateDevice(token: String): Observable<Response> {
        val authToken = authToken() ?: return Observable.error(Throwable("User not logged in"))
        val body = JSONObject().put("pn_token", token).put("os", Build.VERSION.RELEASE).put("model", Build.MODEL)
        return networkManager.post("/users/device", body, authToken)
    }

    fun getPhoneNumber(userId: Int, fetchId: Int): Observable<String> {
        val token = authToken() ?: return Observable.error(Throwable("User not logged in"))
        val params = hashMapOf("userId" to "$userId", "fetchId" to "$fetchId")
        return networkManager.get("/users/phone_number", params, token).map {
            GetUserPhoneNumberResponse(with(ResponseExtensions) { it.result() }).phone
        }
    }

    /**
     * apply updates the in-memory preferences at once, so authToken() returns the new token as
     * soon as this returns.
     */
    private fun keepSession(response: Response): User {
        val login = LoginResponse(with(ResponseExtensions) { response.result() })
        val user = login.user ?: throw Throwable("User is null")
        preferences().edit()
            .putString(Constants.AUTH_TOKEN_KEY, login.jwt)
            .putString(Constants.INTERCOM_USER_HASH, login.intercomHash)
            .apply()
        store(user)
        return user
    }

    private fun store(user: User) {
        // Removing every other user first keeps the single-user rule. put then replaces a
        // returning user with the same userId.
        userBox.all.filter { it.userId != user.userId }.forEach { userBox.remove(it.userId) }
        userBox.put(user)
        userLiveData.postValue(user)
    }

    companion object {
        /** The app type the server is told: this build's flavour ("driver"). */
        val userType: String
            get() = BuildConfig.FLAVOR

        /**
         * Read from preferences on every call, so it reflects login and logout at once. isSignedIn
         * also treats a blank token as signed out.
         */
        fun authToken(): String? = preferences().getString(Constants.AUTH_TOKEN_KEY, null)

        fun isSignedIn(): Boolean = !authToken().isNullOrBlank()

        private fun preferences() = FetchApplication.instance.getPrivatePreferences()
    }
}
