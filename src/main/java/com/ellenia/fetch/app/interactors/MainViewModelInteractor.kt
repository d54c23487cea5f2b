/*
 * Declares in one contract the calls a main view model makes for user and region setup, device and
 * push token registration, fetch streams, location checks, receipt upload and onboarding and
 * notification screens. Data calls mostly return RxJava Observables, while permission and screen
 * steps report back through callbacks.
 */
package com.ellenia.fetch.app.interactors

import android.app.Application
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import com.ellenia.fetch.app.constants.UserType
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.models.Region
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.responses.UpdateLocationResponse
import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONException
import java.util.ArrayList

interface MainViewModelInteractor {

    fun flushAnalytics()

    fun setUserType(userType: UserType)

    fun setupUser(regionId: Int, userType: UserType)

    fun updateDevice(token: String): Observable<Response>

    @Throws(JSONException::class)
    fun sendFcmToken(token: String): Observable<Response>

    fun sendTokenToIntercom(application: Application, token: String)

    fun getPhoneNumber(userId: Int, fetchId: Int): Observable<String>

    /**
     * Returns a WorkContinuation rather than a result, so the upload runs through WorkManager and
     * the caller can chain further work onto it.
     */
    fun uploadReceiptImageForPurchase(image: String, purchaseId: Int): WorkContinuation

    fun removeAllFromShoppingList()

    fun getPendingFetchesObservable(): Observable<ArrayList<Fetch>>

    fun getActiveFetchesObservable(): Observable<ArrayList<Fetch>>

    fun updateLocation(location: Location): Observable<UpdateLocationResponse>

    /**
     * Reports through callbacks instead of an Observable: the location on success, nothing on
     * failure.
     */
    fun checkLocationPermissionsAndGetLocation(onSuccess: (Location) -> Unit, onFailure: () -> Unit)

    fun locationUpdateReceived()

    fun getRegions(location: Location): Observable<List<Region>>

    /**
     * Lets callers observe WorkManager job states for a tag, such as the state of work started
     * through uploadReceiptImageForPurchase.
     */
    fun getWorkInfosByTagLiveData(tagOutput: String): LiveData<List<WorkInfo>>

    @Throws(JSONException::class)
    fun verifyUser(): Observable<User>

    fun editProfile()

    fun hasLocationPermission(onSuccess: () -> Unit, onFailure: () -> Unit)

    /**
     * Overload without a failure callback, for callers that only act when permission is present.
     */
    fun hasLocationPermission(onSuccess: () -> Unit)

    fun setupIntercomUser()

    fun notificationsEnabled(activity: AppCompatActivity, addToBackStack: Boolean, success: () -> Unit)

    fun showOnboarding(activity: AppCompatActivity, success: () -> Unit)

    fun onboardingShown() : Boolean
}
