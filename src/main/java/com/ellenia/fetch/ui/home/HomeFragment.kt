package com.ellenia.fetch.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.LocationService
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentHomeBinding
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.ui.activities.MainActivity
import org.koin.android.ext.android.inject

/**
 * The driver's home: the availability switch. Going available stores status 3 and starts the
 * location service (once location is allowed); going offline stores 1 and stops it.
 */
class HomeFragment : Fragment() {

    private val interactor: MainViewModelInteractor by inject()
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.home_title)
        binding.switchView.isChecked = DriverRepository.isDriverAvailable()
        showAvailability(binding.switchView.isChecked)
        binding.switchView.setOnCheckedChangeListener { _, checked -> setAvailable(checked) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (DriverRepository.isDriverAvailable()) {
            interactor.hasLocationPermission { (activity as? MainActivity)?.startLocationService() }
        }
    }

    private fun setAvailable(available: Boolean) {
        val status = if (available) 3 else 1
        DriverRepository.storeDriverStatus(status)
        DriverRepository.storeDriverAvailability(status)
        showAvailability(available)
        val activity = activity as? MainActivity ?: return
        if (available) {
            interactor.hasLocationPermission { activity.startLocationService() }
        } else {
            activity.stopService(LocationService.getIntent(activity))
        }
    }

    private fun showAvailability(available: Boolean) {
        binding.availabilityText.setText(if (available) R.string.available else R.string.unavailable)
        binding.heading.setText(if (available) R.string.home_heading_available else R.string.home_heading_unavailable)
        binding.subHeading.setText(if (available) R.string.home_sub_heading_available else R.string.home_sub_heading_unavailable)
    }
}
