/*
 * Builds the customer's fetch-progress screen once, in onCreateView, from the Fetch passed to
 * newInstance. It sets the toolbar title and the static texts, shows the fetch's state as the
 * heading, and hides both progress views. Nothing here changes the view afterwards.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.databinding.FragmentFetchProgressBinding
import com.ellenia.fetch.app.models.PushNotificationData

/**
 * The customer's view of a fetch under way: its state. The routing
 * sends only customers here.
 */
class FetchProgressFragment : Fragment() {

    private lateinit var binding: FragmentFetchProgressBinding

    companion object {
        fun newInstance(fetch: Fetch, pushNotificationData: PushNotificationData? = null) = FetchProgressFragment().apply {
            arguments = bundleOf("fetch" to fetch)
        }
    }

    /**
     * Re-read from the arguments on each access; a fragment created without a "fetch" argument
     * throws here.
     */
    private val fetch: Fetch get() = requireArguments().getParcelable("fetch")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFetchProgressBinding.inflate(inflater, container, false)
        binding.customerHomeToolbar.setTitle(R.string.fetch_progress_title)
        // The state string is shown exactly as the Fetch holds it.
        binding.titleView.text = fetch.state
        binding.close.setText(R.string.close)
        binding.noMessagesView.setText(R.string.no_messages)
        binding.progressBig.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        return binding.root
    }
}
