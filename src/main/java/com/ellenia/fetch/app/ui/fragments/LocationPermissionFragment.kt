/*
 * Sets the headings and button texts and hides the progress view. Allow passes the activity to
 * RealLocationManager to request the permission and then pops this screen. Skip pops it without
 * asking. The request's answer reaches the code that handles it after this screen has already
 * gone.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentLocationPermissionBinding
import com.ellenia.fetch.app.extensions.popBackstack
import com.ellenia.fetch.app.location.RealLocationManager

/**
 * Explains why the app needs the location, then asks for it (request code 7, answered through
 * MainActivity to RealLocationManager.locationPermissionResult).
 */
class LocationPermissionFragment : Fragment() {

    private lateinit var binding: FragmentLocationPermissionBinding

    companion object {
        fun newInstance() = LocationPermissionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationPermissionBinding.inflate(inflater, container, false)
        binding.heading.setText(R.string.location_permission_heading)
        binding.nextButton.setText(R.string.allow)
        binding.skip.setText(R.string.skip)
        binding.progress.visibility = View.GONE
        binding.nextButton.setOnClickListener {
            (activity as? AppCompatActivity)?.let {
                RealLocationManager.requestLocationPermission(it)
                // Popped right after the request is made, without waiting for the answer.
                it.popBackstack()
            }
        }
        binding.skip.setOnClickListener { activity?.popBackstack() }
        return binding.root
    }
}
