/*
 * Sets up a screen for turning on notifications. It sets the texts and hides both progress views.
 * Allow opens the app's system settings page rather than showing a prompt, and Skip tells
 * FetchNotificationManager that the driver went on without notifications. This fragment never
 * removes itself.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.FragmentNotificationPermissionBinding
import com.ellenia.fetch.app.extensions.startAppSettingsScreen
import com.ellenia.fetch.app.notifications.FetchNotificationManager
import org.koin.android.ext.android.inject

/**
 * Asks the driver to turn notifications on in the app's settings (request code 15, answered
 * through MainActivity to FetchNotificationManager.onResult); Skip goes on without them.
 */
class NotificationPermissionFragment : Fragment() {

    private val notificationManager: FetchNotificationManager by inject()
    private lateinit var binding: FragmentNotificationPermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationPermissionBinding.inflate(inflater, container, false)
        binding.heading.setText(R.string.notification_permission_heading)
        binding.nextButton.setText(R.string.allow)
        binding.skip.setText(R.string.skip)
        binding.progress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.nextButton.setOnClickListener { activity?.startAppSettingsScreen() }
        // Leaving this screen after Skip is left to FetchNotificationManager.onSkip; the fragment
        // does nothing more itself.
        binding.skip.setOnClickListener { notificationManager.onSkip() }
        return binding.root
    }
}
