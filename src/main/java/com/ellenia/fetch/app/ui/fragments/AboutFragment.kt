/*
 * Builds the about screen from a binding held only in a local variable, fills in its texts and
 * click listeners, and returns the root view.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.BuildConfig
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.AboutActivityBinding
import com.ellenia.fetch.app.extensions.startEmail
import com.ellenia.fetch.app.extensions.startPhone
import com.ellenia.fetch.app.extensions.startWeb

/** The about screen, opened from settings: the build's version, and the mail, phone and website, each opening its app. */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AboutActivityBinding.inflate(inflater, container, false)
        // With no activity attached, the back tap does nothing.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The version resource is formatted with the version name first and the version code
        // second, so its placeholders must follow that order.
        binding.buildVersion.text = getString(R.string.about_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
        binding.mail.text = getString(R.string.about_email)
        binding.phone.text = getString(R.string.about_phone)
        binding.website.text = getString(R.string.about_website)
        // Each listener reads its string resource again when tapped, so the app that opens gets
        // the same value that is shown.
        binding.mail.setOnClickListener { activity?.startEmail(getString(R.string.about_email)) }
        binding.phone.setOnClickListener { activity?.startPhone(getString(R.string.about_phone)) }
        binding.website.setOnClickListener { activity?.startWeb(getString(R.string.about_website)) }
        return binding.root
    }
}
