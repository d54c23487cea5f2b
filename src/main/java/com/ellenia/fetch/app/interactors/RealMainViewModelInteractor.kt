/*
 * Gives the main view model one object through which it reaches repositories, analytics, Intercom,
 * location, notifications, onboarding and WorkManager, by passing each call to one of the injected
 * collaborators. Most methods return the collaborator's Observable, LiveData or WorkContinuation
 * unchanged. A few combine two collaborators: they read the current user from UserRepository and
 * then call Intercom, Mixpanel or analytics, or they attach an analytics side effect to a stream.
 * The class keeps no state of its own beyond the constructor references.
 */
package com.ellenia.fetch.app.interactors

import android.app.Application
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.UserType
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.intercom.IntercomManager
import com.ellenia.fetch.app.location.LocationManager
import com.ellenia.fetch.app.models.Region
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.responses.UpdateLocationResponse
import com.ellenia.fetch.app.notifications.FetchNotificationManager
import com.ellenia.fetch.app.onboarding.OnboardingManager
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.MixPanelService
import com.ellenia.fetch.app.repositories.RegionsRepository
import com.ellenia.fetch.app.repositories.ShoppingListRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.workers.operations.PurchaseOperations
import io.intercom.android.sdk.push.IntercomPushClient
import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONException

class RealMainViewModelInteractor(val userRepository: UserRepository,
                                  val intercomManager: IntercomManager,
                                  val intercomPushClient: IntercomPushClient,
                                  val fetchService: FetchRepository,
                                  val shoppingListRepository: ShoppingListRepository,
                                  val locationManager: LocationManager,
                                  val notificationManager: FetchNotificationManager,
                                  val driverManager: DriverRepository,
                                  val analytics: Analytics,
                                  val mixPanelService: MixPanelService,
                                  val regionsService: RegionsRepository,
                                  val purchaseOperations: PurchaseOperations,
                                  val workManager: WorkManager,
                                  val onboardingManager: OnboardingManager) : MainViewModelInteractor {

    override fun removeAllFromShoppingList() {
        shoppingListRepository.removeAllFromShoppingList()
    }

    /**
     * The tag goes straight to WorkManager, and the returned LiveData emits a new list whenever
     * any work carrying that tag changes state.
     */
    override fun getWorkInfosByTagLiveData(tagOutput: String): LiveData<List<WorkInfo>> {
        return workManager.getWorkInfosByTagLiveData(tagOutput)
    }

    override fun getPhoneNumber(userId: Int, fetchId: Int): Observable<String> {
        // doOnNext fires phoneCallUser once for each emitted number, and only after someone
        // subscribes. The number passes through unchanged, and an error emission skips the event.
        return userRepository.getPhoneNumber(userId, fetchId).doOnNext {
            analytics.phoneCallUser(fetchId)
        }
    }

    override fun setupIntercomUser() {
        // The user and the Intercom hash are both read at the moment of the call, so Intercom gets
        // whatever UserRepository holds then, including a null user.
        intercomManager.setupIntercomUser(userRepository.user(), userRepository.getIntercomHash())
    }

    override fun setUserType(userType: UserType) {
        analytics.setUserType(userType)
    }

    override fun flushAnalytics() {
        analytics.flush()
    }

    override fun getActiveFetchesObservable(): Observable<ArrayList<Fetch>> {
        return fetchService.getActiveFetchesObservable()
    }

    override fun getPendingFetchesObservable(): Observable<ArrayList<Fetch>>  {
        return fetchService.getPendingFetchesObservable()
    }

    override fun editProfile() {
        analytics.editProfile()
    }

    override fun sendTokenToIntercom(application: Application, token: String) {
        return intercomPushClient.sendTokenToIntercom(application, token)
    }

    override fun updateDevice(token: String): Observable<Response> {
        return userRepository.updateDevice(token)
    }

    @Throws(JSONException::class)
    override fun sendFcmToken(token: String): Observable<Response> {
        // If there is no user or no userId, the id falls back to 0, so the token is still sent,
        // tagged with user 0; a present id is narrowed with toInt.
        return mixPanelService.sendFcmToken(userRepository.user()?.userId?.toInt() ?: 0, token)
    }

    @Throws(JSONException::class)
    override fun verifyUser(): Observable<User> {
        return userRepository.verify()
    }

    override fun checkLocationPermissionsAndGetLocation(onSuccess: (Location) -> Unit, onFailure: () -> Unit) {
       return locationManager.checkLocationPermissionsAndGetLocation(onSuccess, onFailure)
    }

    override fun updateLocation(location: Location): Observable<UpdateLocationResponse> {
        return driverManager.updateLocation(location)
    }

    override fun locationUpdateReceived() {
        locationManager.locationUpdateReceived()
    }

    override fun getRegions(location: Location): Observable<List<Region>> {
        return regionsService.getRegions(location)
    }

    override fun setupUser(regionId: Int, userType: UserType) {
        // getUser() exposes a holder whose value may be unset; in that case -1 is used, so
        // analytics receives user id -1 together with the given region and type.
        val userId = userRepository.getUser().value?.userId ?: -1
        analytics.setupUser(userId.toInt(), regionId, userType)
    }

    override fun uploadReceiptImageForPurchase(image: String, purchaseId: Int) : WorkContinuation {
        return purchaseOperations.uploadReceiptImageForPurchase(image, purchaseId)
    }

    override fun notificationsEnabled(activity: AppCompatActivity, addToBackStack : Boolean, success: () -> Unit) {
        return notificationManager.notificationsEnabled(activity, addToBackStack, success)
    }

    /**
     * The success and failure callbacks pass through untouched; which one runs is decided by
     * LocationManager.
     */
    override fun hasLocationPermission(onSuccess: () -> Unit, onFailure: () -> Unit) {
        locationManager.hasLocationPermission(onSuccess, onFailure)
    }

    /**
     * This overload takes no failure callback, so a caller learns nothing when permission is
     * missing.
     */
    override fun hasLocationPermission(onSuccess: () -> Unit) {
        locationManager.hasLocationPermission(onSuccess)
    }

    override fun onboardingShown(): Boolean {
        return onboardingManager.onboardingShown()
    }

    override fun showOnboarding(activity: AppCompatActivity, success: () -> Unit) {
        return onboardingManager.showOnboarding(activity, success)
    }
}
