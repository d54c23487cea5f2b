/*
 * Builds the settings screen and handles its rows. ProfilePresenter is given this fragment as its
 * ProfileContoller, and logout arrives through that interface. Which rows show depends on
 * DriverRepository's driver check, and both switches start from stored values. Each change takes
 * effect at once, either on the server or in local storage, and the availability switch is
 * reverted if the server refuses it. All Rx subscriptions live in one container, which is cleared
 * with the view.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.ellenia.fetch.app.LocationService
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.DriverStatus
import com.ellenia.fetch.app.databinding.ProfileViewBinding
import com.ellenia.fetch.app.deeplinks.DeepLinkManager
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.alertDialog
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.paymentOptionsDialog
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.extensions.startWeb
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.intercom.ContactManager
import com.ellenia.fetch.app.intercom.IntercomManager
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.activities.MainActivity
import com.ellenia.fetch.app.ui.controllers.ProfileContoller
import com.ellenia.fetch.app.ui.dialogs.OkDialog
import com.ellenia.fetch.app.ui.presenters.ProfilePresenter
import com.ellenia.fetch.app.ui.viewmodels.AddressesViewModel
import com.ellenia.fetch.app.utils.StringUtility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The driver's settings, opened from Home's toolbar: the profile card (with log out) and a row for
 * each account job. Rows only a customer has (payment, saved addresses) stay hidden for the driver.
 */
class SettingsFragment : Fragment(), ProfileContoller {

    @BindView(R.id.payment) lateinit var payment: TextView
    @BindView(R.id.strip_dashboard) lateinit var stripeDashboard: View
    @BindView(R.id.driver_availability) lateinit var driverAvailabilityLayout: View
    @BindView(R.id.username) lateinit var username: TextView
    @BindView(R.id.switch_view) lateinit var switchView: SwitchCompat
    @BindView(R.id.edit_profile) lateinit var editProfile: View
    @BindView(R.id.order_history) lateinit var orderHistory: TextView
    @BindView(R.id.authentication) lateinit var authentication: TextView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.notify_orders) lateinit var notifyOrdersRow: View
    @BindView(R.id.notify_orders_switch) lateinit var notifyOrdersSwitch: SwitchCompat
    @BindView(R.id.settings_addresses_text_view) lateinit var addressesView: TextView

    private val userRepository: UserRepository by inject()
    private val driverRepository: DriverRepository by inject()
    private val analytics: Analytics by inject()
    private val interactor: MainViewModelInteractor by inject()
    private val contactManager: ContactManager by inject()
    private val intercomManager: IntercomManager by inject()
    private val deepLinkManager: DeepLinkManager by inject()
    private val imageUrlLoader: ImageUrlLoader by inject()
    private val addressesViewModel: AddressesViewModel by viewModel()
    private val disposables = CompositeDisposable()
    private var unbinder: Unbinder? = null
    /**
     * Binding for the included profile card, bound to a view that is already inflated rather than
     * inflating a new one.
     */
    private lateinit var profile: ProfileViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        unbinder = ButterKnife.bind(this, view)
        profile = ProfileViewBinding.bind(view.findViewById(R.id.profile))
        profile.presenter = ProfilePresenter(this)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        DriverRepository.isDriver {
            payment.visibility = View.GONE
            addressesView.visibility = View.GONE
        }
        // Driver-only rows are shown or hidden from the same driver check.
        stripeDashboard.showOrHide(DriverRepository.isDriver())
        driverAvailabilityLayout.showOrHide(DriverRepository.isDriver())
        notifyOrdersRow.showOrHide(DriverRepository.isDriver())
        // Both switches start from stored values; their click handlers read isChecked after the
        // user has toggled them.
        switchView.isChecked = DriverRepository.isDriverAvailable()
        notifyOrdersSwitch.isChecked = DriverRepository.notifyOfOrders
        // The dialog opens each time a list arrives, which onSettingsAddressesClicked triggers.
        // Each address becomes one "name: address" line, and a blank result shows the no-addresses
        // text instead.
        addressesViewModel.addresses.observe(viewLifecycleOwner) { addresses ->
            val names = addresses.joinToString("\n") { "${it.name}: ${it.address}" }
            activity?.alertDialog(getString(R.string.saved_addresses), names.ifBlank { getString(R.string.no_saved_addresses) })
        }
        showUser()
        analytics.viewSettings()
        return view
    }

    private fun showUser() {
        // Without a stored user the card keeps its layout defaults.
        val user = userRepository.user() ?: return
        username.text = StringUtility.formatUsername(user.firstName, user.lastName)
        profile.email.text = user.email
        // A photo id of 0 or less means there is no photo, so nothing is loaded.
        if (user.photoId > 0) imageUrlLoader.displayImage(user.photoId, profile.profileImage, true)
        // The provider's first letter is raised, so "email" is shown as "Email".
        authentication.text = getString(R.string.signed_in_with, user.accountProvider.replaceFirstChar { it.uppercase() })
    }

    fun addPaymentClicked() {
        analytics.addPaymentInfo()
        activity?.paymentOptionsDialog(null)
    }

    fun driverStripeLoginClicked() {
        // Opens the returned login link in the browser. Any error is shown as the no-account
        // message.
        disposables += driverRepository.getDriverStripeLogin()
            .ioToMain()
            .subscribe({ activity?.startWeb(it) }) {
                Timber.e(it)
                activity?.alertDialog(getString(R.string.stripe_dashboard), getString(R.string.no_stripe_account))
            }
    }

    /** The switch has already moved; the server is told, as Home's switch does, and it goes back if that fails. */
    fun availabilityClicked() {
        // isChecked already holds the new position when this runs.
        val available = switchView.isChecked
        disposables += driverRepository.updateStatus(if (available) DriverStatus.AVAILABLE else DriverStatus.UNAVAILABLE)
            .ioToMain()
            .subscribe({
                // Nothing more happens if the fragment is no longer in a MainActivity.
                val activity = activity as? MainActivity ?: return@subscribe
                if (available) {
                    // As on Home: RealLocationManager starts the service once location is allowed.
                    interactor.hasLocationPermission({ }, { })
                } else {
                    activity.stopService(LocationService.getIntent(activity))
                }
            }) {
                Timber.e(it)
                // Puts the switch back where it was before the tap, since the server did not take
                // the change.
                switchView.isChecked = !available
            }
    }

    fun editProfileClicked() {
        interactor.editProfile()
        // The profile screen receives a callback that redraws the card after an edit.
        activity.addFragment(fragment = EditProfileFragment.newInstance { showUser() })
    }

    fun historyClicked() {
        analytics.viewFetchHistory()
        activity.addFragment(fragment = HistoryFragment())
    }

    /** The account's provider is shown on the row; its phone and email are edited on the profile screen. */
    fun authenticationClicked() {
        editProfileClicked()
    }

    fun notifyOrdersClicked() {
        // Stored locally only, with no server call.
        DriverRepository.notifyOfOrders = notifyOrdersSwitch.isChecked
    }

    fun onSettingsAddressesClicked() {
        // The result comes back through the addresses observer set in onCreateView.
        addressesViewModel.loadAddresses()
    }

    fun notifyInfoButtonClicked() {
        activity?.let { OkDialog.show(it, getString(R.string.notify_orders_info_title), getString(R.string.notify_orders_info)) }
    }

    fun aboutClicked() {
        analytics.viewAbout()
        activity.addFragment(fragment = AboutFragment())
    }

    fun privacyClicked() {
        analytics.viewPrivacyPolicy()
        activity?.startWeb(getString(R.string.privacy_policy_url))
    }

    fun contactClicked() {
        analytics.viewContactUs()
        contactManager.startContactScreen()
    }

    /** Forgets the signed-in user everywhere, stops the location service and the polling, and shows log in. */
    override fun logout() {
        // onLoggedOut needs MainActivity, so outside one nothing is logged out.
        val activity = activity as? MainActivity ?: return
        analytics.logout()
        intercomManager.logout()
        deepLinkManager.logout()
        // The local user is dropped after the other services have logged out, and the activity
        // switches screens last.
        userRepository.logout()
        activity.stopService(LocationService.getIntent(activity))
        activity.onLoggedOut()
    }

    override fun onDestroyView() {
        // clear so the container can be reused by a new view.
        disposables.clear()
        unbinder?.unbind()
        super.onDestroyView()
    }
}
