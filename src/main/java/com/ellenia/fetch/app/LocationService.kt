/*
 * Runs a service that requests high-accuracy fused location updates for as long as it lives. Each
 * fix is broadcast inside the app and, for a signed-in driver with network available, uploaded. A
 * successful upload feeds the returned region into analytics and then checks the driver's status.
 * A status other than AVAILABLE stops the service. The `loading` flag links those two network
 * calls, so that at most one upload cycle runs at a time. All Rx results are observed on the main
 * thread, where the callback also runs.
 */
package com.ellenia.fetch.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.constants.DriverStatus
import com.ellenia.fetch.app.extensions.getUserType
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.activities.MainActivity
import com.ellenia.fetch.app.utils.isNetworkAvailable
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.getKoinScope

import timber.log.Timber

class LocationService : Service() {

    /**
     * Set true when an upload starts. It is cleared after an upload error, or once the follow-up
     * driver check finishes either way.
     */
    private var loading = false

    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest = LocationRequest()

    /**
     * Lazy, so Koin is queried on first use, after `FetchApplication.onCreate` has started it.
     */
    private val analytics by lazy { getKoinScope().get<Analytics>() }
    private val userManager by lazy { getKoinScope().get<UserRepository>() }
    /**
     * Holds both network subscriptions so `onDestroy` can dispose any still in flight.
     */
    private val disposables = CompositeDisposable()
    private lateinit var driverManager: DriverRepository

    companion object {
        fun getIntent(activity: Activity): Intent =
            Intent(activity, LocationService::class.java)
    }

    /**
     * Depends on `FetchApplication.onCreate` having built `applicationComponent`; Android creates
     * the Application before any service in the same process. The intervals come from integer
     * resources and are treated as milliseconds. The null looper makes callbacks run on the
     * calling thread, which is the main thread here.
     */
    override fun onCreate() {
        locationClient =
            FetchApplication.getInstance().applicationComponent.locationClient()
        driverManager =
            FetchApplication.getInstance().applicationComponent.driverManager()
        locationRequest.interval =
            resources.getInteger(R.integer.location_request_interval).toLong()
        locationRequest.fastestInterval =
            resources.getInteger(R.integer.location_request_fastest_interval).toLong()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationClient?.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    /**
     * Although declared below `onCreate`, this property is initialized when the object is
     * constructed, so it is already set when `onCreate` passes it to `requestLocationUpdates`.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult == null) {
                return
            }
            val locationUpdate = locationResult.lastLocation
            val lastLocation = RealLocationManager.lastLocation()
            val hasHiddenLocation = RealLocationManager.hasHiddenLocation()
            locationUpdate?.run {
                // When a hidden location is active, the new fix is neither stored nor sent. The
                // previously stored location is used instead, and it may be null.
                val location = if (hasHiddenLocation) lastLocation else {
                    RealLocationManager.storeLocation(locationUpdate)
                    locationUpdate
                }
                // broadcast the updated location
                val updateIntent = Intent()
                updateIntent.action = "com.ellenia.fetch.app.Location"
                // Limits delivery to receivers inside this app's own package.
                updateIntent.setPackage(packageName)
                updateIntent.putExtra("location", location)
                sendBroadcast(updateIntent)
                // check if user is a driver and make sure they are signed in before updating location
                if (DriverRepository.isDriver() && UserRepository.isSignedIn()) {
                    // make sure the internet is available before we call the api
                    if (application.isNetworkAvailable() && !loading) {
                        // A null location skips the upload. While an upload is in flight, later
                        // fixes are still broadcast but not uploaded; for example, a fix arriving
                        // one second after an upload began is dropped from the upload path.
                        location?.let { disposables.add(updateLocation(it)) }
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Starts the service as foreground when the intent action is "forForeground"
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only the `FOR_FOREGROUND` action promotes the service. START_STICKY lets the system
        // recreate the service after a kill with a null intent, and that intent passes through
        // here without promotion.
        if (intent?.action != null && intent.action!!.contentEquals(Constants.FOR_FOREGROUND)) {
            showNotification()
        }
        return START_STICKY
    }

    private fun showNotification() {
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE was added in API 23, so older devices get only FLAG_UPDATE_CURRENT.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

        val channelId = getString(R.string.default_notification_channel_id)

        val notification: Notification =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText("Location Service")
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build()

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, "ForegroundChannel", NotificationManager.IMPORTANCE_LOW)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
        }

        // Android rejects a foreground notification id of 0, so the id must stay nonzero.
        startForeground(1, notification)
    }

    /**
     * Starts one upload cycle. The request runs on the IO scheduler and its results are delivered
     * on the main thread, the same thread that reads and writes `loading`.
     */
    private fun updateLocation(location: Location): Disposable {
        loading = true
        return driverManager.updateLocation(location)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Set user's fetch region based on the updated location
                val fetchRegion = response.regionId
                // The region from the response goes to analytics. With no signed-in user object,
                // the user id falls back to 0.
                analytics.setupUser(userManager.user()?.userId?.toInt() ?: 0, fetchRegion, getUserType())
                analytics.setRegionId(fetchRegion)
                if (DriverRepository.isDriver())
                    checkDriverAvailability()
            }, { throwable ->
                loading = false
                Timber.e(throwable)
            })
    }

    /**
     * Ends the cycle started in `updateLocation` by clearing `loading` on both success and
     * failure.
     */
    private fun checkDriverAvailability() {
        disposables.add(
            driverManager.getDriver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    loading = false
                    // Any status other than AVAILABLE, not only an offline one, shuts the service
                    // down.
                    if (user.status != DriverStatus.AVAILABLE) {
                        // stop the foreground, the driver status no longer needs location updates
                        try {
                            // `true` also removes the ongoing notification. `stopSelf` then leads
                            // to `onDestroy`, which releases the location updates.
                            this@LocationService.stopForeground(true)
                            this@LocationService.stopSelf()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }, { throwable ->
                    loading = false
                    Timber.e(throwable)
                })
        )
    }

    /**
     * Disposing the subscriptions drops pending results, and removing the callback stops further
     * fixes from reaching this service.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        locationClient?.removeLocationUpdates(locationCallback)
    }
}
