package com.ellenia.fetch.app.ui.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ellenia.fetch.app.LocationService
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.constants.FetchStates
import com.ellenia.fetch.app.databinding.ActivityMainBinding
import com.ellenia.fetch.app.deeplinks.DeepLinkManager
import com.ellenia.fetch.app.extensions.activeOrPending
import com.ellenia.fetch.app.extensions.popAllInBackStack
import com.ellenia.fetch.app.extensions.replaceFragment
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.location.LocationManager
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.models.FetchPackage
import com.ellenia.fetch.app.models.PushNotificationData
import com.ellenia.fetch.app.notifications.FetchNotificationManager
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.GalleryRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.fragments.LoginFragment
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import com.ellenia.fetch.app.utils.LocationBroadcastReceiver
import com.ellenia.fetch.app.utils.NavigationUtility
import com.ellenia.fetch.ui.home.HomeFragment
import io.branch.referral.Branch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The app's one activity: it hosts every screen in R.id.container, shows the splash until
 * MainViewModelNew routes to home (or log in) or to the screen the fetches' state picks, and
 * hands permission and activity results to the managers by their request codes.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModelNew by viewModel()
    private val interactor: MainViewModelInteractor by inject()
    private val locationManager: LocationManager by inject()
    private val notificationManager: FetchNotificationManager by inject()
    private val deepLinkManager: DeepLinkManager by inject()

    /** The state last routed to, so a poll that brings no change leaves the screen alone. */
    private var lastState: String? = null

    /** A tapped notification's fetch action, for the next routing: that fetch opens on its messages. */
    private var pushNotificationData: PushNotificationData? = null

    /** The location service's fixes, which it stores, answer a location request that waits for one. */
    private val locationReceiver = LocationBroadcastReceiver(object : LocationBroadcastReceiver.LocationUpdateListener {
        override fun onLocationReceived(context: Context?, intent: Intent?) = interactor.locationUpdateReceived()
    })

    /** Whether the view model polls the fetches (between onStart, or log-in, and onPause). */
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached for the activity's whole life, and detached in onDestroy.
        locationManager.attach(this)
        // Not exported, so only broadcasts from this app reach it. It is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, locationReceiver, IntentFilter("com.ellenia.fetch.app.Location"), ContextCompat.RECEIVER_NOT_EXPORTED)

        // Each event is handled once, so a re-observe after recreation doesn't replay it.
        viewModel.startSplash.observe(this) { event ->
            event.getContentIfNotHandled()?.let { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewModel.startHome.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            binding.progressBar.visibility = View.GONE
            // Any first-run screens come before home or log-in.
            startFirstRun { showHome() }
        }
        viewModel.startProgress.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            binding.progressBar.visibility = View.GONE
        }
        viewModel.fetches.observe(this) { event ->
            event.getContentIfNotHandled()?.let { route(it) }
        }
        // Only on first creation. After recreation, the fragments are restored and the first
        // intent's notification has already been taken.
        if (savedInstanceState == null) {
            pushNotificationData = intent.getParcelableExtra(Constants.PUSH_NOTIFICATION_DATA)
            viewModel.setup()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of intent see this one.
        setIntent(intent)
        intent.getParcelableExtra<PushNotificationData>(Constants.PUSH_NOTIFICATION_DATA)?.let {
            pushNotificationData = it
            // Clearing lastState makes the next poll route even with no change, so the
            // notification's fetch opens.
            lastState = null
        }
    }

    override fun onStart() {
        super.onStart()
        // The Branch session is set up on every start. Its errors are only logged.
        deepLinkManager.setup(this, Branch.BranchReferralInitListener { _, error ->
            error?.let { Timber.e(it.message) }
        })
    }

    override fun onResume() {
        super.onResume()
        // Signed-out drivers aren't polled. Log-in starts polling through showHome.
        if (UserRepository.isSignedIn()) {
            startUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag keeps viewModel.onStart and onPause paired, whichever path started or stopped
        // polling.
        if (updating) {
            viewModel.onPause()
            updating = false
        }
    }

    private fun startUpdates() {
        if (!updating) {
            viewModel.onStart()
            updating = true
        }
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate.
        unregisterReceiver(locationReceiver)
        locationManager.detach(this)
        super.onDestroy()
    }

    /** Onboarding the first time, then the notification prompt, then [done]. */
    private fun startFirstRun(done: () -> Unit) {
        if (!interactor.onboardingShown()) {
            // The notification prompt follows onboarding, and done runs only after it.
            interactor.showOnboarding(this) { interactor.notificationsEnabled(this, false, done) }
        } else {
            done()
        }
    }

    /** The driver's home once signed in, else log in. */
    fun showHome() {
        // The routed state is forgotten, so the next poll routes again over this screen.
        lastState = null
        if (UserRepository.isSignedIn()) {
            startUpdates()
            replaceFragment(fragment = HomeFragment())
        } else {
            replaceFragment(fragment = LoginFragment())
        }
    }

    /** Called once the driver has logged in: home, with the location permission screen over it while not granted. */
    fun onLoggedIn() {
        showHome()
        // Home is committed now, so the permission screen goes on top of it rather than being
        // replaced by it.
        supportFragmentManager.executePendingTransactions()
        // Both callbacks are empty. A grant arrives through onRequestPermissionsResult.
        interactor.hasLocationPermission({ }, { })
    }

    /** Called once the driver has logged out: no more polling, and the log-in screen in place of every screen. */
    fun onLoggedOut() {
        if (updating) {
            viewModel.onPause()
            updating = false
        }
        // The back stack is cleared, so Back can't return to a signed-in screen.
        popAllInBackStack()
        showHome()
    }

    private fun route(fetches: FetchPackage) {
        // A fetch offered while the only one under way is being worked is asked about as a supplementary fetch.
        val supplementary = fetches.pendingFetch?.takeIf { fetches.nextFetch == null && fetches.activeFetch?.state in WORKING_STATES }
        // The key is "id:state" for each fetch in play. For example, fetches 12 and 15 give
        // "12:s1, 15:s2". It is null with no fetches.
        val state = listOfNotNull(fetches.activeOrPending, fetches.nextFetch, supplementary)
            .joinToString { "${it.fetchId}:${it.state}" }.takeIf { it.isNotEmpty() }
        if (state == lastState) return
        lastState = state
        val fragment = if (supplementary != null) {
            // Only the offered fetch is passed, so its screen asks about it on its own.
            NavigationUtility.getFragmentForState(FetchPackage(pendingFetch = supplementary), hasSupplementaryFetch = true)
        } else {
            NavigationUtility.getFragmentForState(fetches, pushNotificationData = pushNotificationData)
        }
        // A notification steers only the first routing after it arrives.
        pushNotificationData = null
        replaceFragment(fragment = fragment)
    }

    /** Called by RealLocationManager once location is allowed, and by home while available. */
    fun startLocationService() {
        // The service is started only while the driver is available.
        if (DriverRepository.isDriverAvailable()) {
            startService(LocationService.getIntent(this))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only RealLocationManager takes permission results. Other LocationManager implementations
        // get nothing.
        if (requestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            (locationManager as? RealLocationManager)?.locationPermissionResult(grantResults)
        }
    }

    @Deprecated("Results still come back this way from startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is handed to GalleryRepository.
            Constants.LOCATION_SETTINGS_REQUEST_CODE -> (locationManager as? RealLocationManager)?.onLocationSettingsResult(resultCode)
            Constants.ACTIVITY_EXTERNAL_SETTINGS_REQUEST_CODE -> notificationManager.onResult(this)
            else -> GalleryRepository.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    companion object {
        private val WORKING_STATES = listOf(FetchStates.ACCEPTED, FetchStates.FINISHED_WITH_STOP, FetchStates.ARRIVED_AT_STOP)
    }
}
