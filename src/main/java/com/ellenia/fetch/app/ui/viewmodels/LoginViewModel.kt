/*
 * Signs a user in through the repository, then registers the device's push token, sends it to the
 * MixPanel service and loads regions before publishing the user. login runs the Rx call off the
 * main thread, and on success hands off to updateDeviceAndGetRegion, which waits for the Firebase
 * token and then finishes through onLoginSuccess with a region or null. Loading, user and error
 * are posted as one-shot Event values. Pending work is disposed only when the owner calls
 * onDestroy.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.UserType
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.models.AccountProviderUser
import com.ellenia.fetch.app.models.Region
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.MixPanelService
import com.ellenia.fetch.app.repositories.RegionsRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.utils.Event
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LoginViewModel(
    private val userRepository: UserRepository,
    private val regionsRepositoryService: RegionsRepository,
    private val analytics: Analytics,
    private val userType: UserType,
    private val mixPanelService: MixPanelService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>>
        get() = _loading

    private val _user = MutableLiveData<Event<User>>()
    val user: LiveData<Event<User>> get() = _user

    private val _userDisplayableError = MutableLiveData<Event<Throwable>>()
    val userDisplayableError: LiveData<Event<Throwable>> get() = _userDisplayableError

    fun login(provider: AccountProviderUser?, phone: String? = null, pin: String? = null) {
        // A null provider returns before analytics, loading or any error event, so observers see
        // nothing at all.
        if (provider == null) return
        analytics.analyticsEventLogin(provider.accountProvider)
        _loading.postValue(Event(true))
        disposables.add(
            userRepository
                .login(provider, phone, pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading stays true here; it is cleared only when onLoginSuccess runs after
                    // the token and region steps.
                    updateDeviceAndGetRegion(it, userType)
                }) {
                    // On a failed login, loading is turned off before the error is posted, and
                    // onLoginSuccess is never reached.
                    _loading.postValue(Event(false))
                    _userDisplayableError.postValue(Event(it))
                }
        )
    }

    private fun updateDeviceAndGetRegion(user: User, userType: UserType) {
        // Every path ends in onLoginSuccess; without a token or a signed-in user the device and
        // region are left as they were.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                // Besides the token, the device update needs the repository's static signed-in
                // check, separate from the user the login just returned.
                if (UserRepository.isSignedIn() && token != null) {
                    disposables.add(
                        userRepository.updateDevice(token)
                            .subscribeOn(Schedulers.io())
                            .switchMap {
                                mixPanelService.sendFcmToken(user.userId.toInt(), token)
                            }
                            .switchMap {
                                regionsRepositoryService.getRegions(
                                    RealLocationManager.lastLocation()
                                )
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Only the first region is used; an empty list gives null, which
                                // onLoginSuccess reports as region id 0.
                                onLoginSuccess(user, it.firstOrNull(), userType)
                            }, {
                                // A failure at any step is logged but still completes the login,
                                // just without a region.
                                Timber.e(it)
                                onLoginSuccess(user, null, userType)
                            })
                    )
                } else {
                    onLoginSuccess(user, null, userType)
                }
            } else {
                Timber.e("Could not retrieve FCM token")
                onLoginSuccess(user, null, userType)
            }
        }
    }

    private fun onLoginSuccess(user: User, region: Region?, userType: UserType) {
        // A missing region reaches analytics as region id 0.
        analytics.setupUser(user.userId.toInt(), region?.id ?: 0, userType)
        _loading.postValue(Event(false))
        _user.postValue(Event(user))
    }

    /**
     * This is not onCleared, so the owner must call it to dispose of pending login and device
     * work.
     */
    fun onDestroy() {
        disposables.clear()
    }
}
