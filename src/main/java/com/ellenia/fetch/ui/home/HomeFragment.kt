/*
 * The switch is first set from the stored availability before its listener is attached, so showing
 * the initial state sends nothing. Only later checked changes call setAvailable. The texts are
 * updated only after the server accepts the new status. Each request is held in disposables and
 * cleared in onDestroyView, so a reply that comes after the view is gone is dropped. On failure
 * the switch is turned back with its listener detached, then the listener is attached again.
 */
package com.ellenia.fetch.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.LocationService
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.DriverStatus
import com.ellenia.fetch.app.databinding.FragmentHomeBinding
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.ui.activities.MainActivity
import com.ellenia.fetch.app.ui.fragments.SettingsFragment
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The driver's home: the availability switch, and settings from the toolbar. Going available tells the server, keeps the status
 * it answers and starts the location service (once location is allowed); going unavailable stops it.
 */
class HomeFragment : Fragment() {

    private val interactor: MainViewModelInteractor by inject()
    private val driverRepository: DriverRepository by inject()
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.home_title)
        binding.toolbar.inflateMenu(R.menu.home)
        // Every menu item opens settings, and the click is always reported as handled.
        binding.toolbar.setOnMenuItemClickListener { activity.addFragment(fragment = SettingsFragment()); true }
        // This is set before listenToSwitch, so restoring the stored state does not send a status
        // update.
        binding.switchView.isChecked = DriverRepository.isDriverAvailable()
        showAvailability(binding.switchView.isChecked)
        listenToSwitch()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (DriverRepository.isDriverAvailable()) {
            // On each resume while stored as available, starting the location service goes through
            // the interactor's permission check.
            interactor.hasLocationPermission { (activity as? MainActivity)?.startLocationService() }
        }
    }

    private fun setAvailable(available: Boolean) {
        // The texts and the location service change only in the success branch, after the server
        // call succeeds.
        disposables.add(driverRepository.updateStatus(if (available) DriverStatus.AVAILABLE else DriverStatus.UNAVAILABLE)
            .ioToMain()
            .subscribe({
                showAvailability(available)
                // If the fragment is detached or its host is not MainActivity, only the texts
                // change.
                val activity = activity as? MainActivity ?: return@subscribe
                if (available) {
                    // Without the permission this shows its screen; RealLocationManager starts the service once it is granted.
                    interactor.hasLocationPermission({ }, { })
                } else {
                    // Going unavailable stops the location service directly, without a permission
                    // check.
                    activity.stopService(LocationService.getIntent(activity))
                }
            }, { error ->
                Timber.e(error)
                // The switch goes back without asking the server again.
                binding.switchView.setOnCheckedChangeListener(null)
                // This flips the switch back to its state before the change. With the listener
                // off, it does not call setAvailable again and start a loop.
                binding.switchView.isChecked = !available
                listenToSwitch()
            }))
    }

    private fun listenToSwitch() {
        binding.switchView.setOnCheckedChangeListener { _, checked -> setAvailable(checked) }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a new view from the same fragment
        // can still add requests.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Each of the three texts picks the available or unavailable string; the switch itself is not
     * changed here.
     */
    private fun showAvailability(available: Boolean) {
        binding.availabilityText.setText(if (available) R.string.available else R.string.unavailable)
        binding.heading.setText(if (available) R.string.home_heading_available else R.string.home_heading_unavailable)
        binding.subHeading.setText(if (available) R.string.home_sub_heading_available else R.string.home_sub_heading_unavailable)
    }
}
