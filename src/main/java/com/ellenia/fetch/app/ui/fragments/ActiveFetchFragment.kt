package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.databinding.FragmentActiveFetchBinding
import com.ellenia.fetch.app.models.PushNotificationData

/**
 * A fetch under way: its details tab and its messages tab, switched by the bottom navigation.
 * A push about a message opens the messages tab.
 */
class ActiveFetchFragment : Fragment() {

    private lateinit var binding: FragmentActiveFetchBinding

    companion object {
        private const val DETAILS = 0
        private const val MESSAGES = 1

        fun newInstance(fetch: Fetch, forNext: Boolean, pushNotificationData: PushNotificationData? = null) =
            ActiveFetchFragment().apply {
                arguments = bundleOf(
                    "fetch" to fetch,
                    "forNext" to forNext,
                    "openMessages" to (pushNotificationData != null)
                )
            }
    }

    private val fetch: Fetch get() = requireArguments().getParcelable("fetch")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActiveFetchBinding.inflate(inflater, container, false)
        binding.fetch = fetch
        binding.forNext = arguments?.getBoolean("forNext") ?: false
        binding.fromHistory = false
        binding.toolbarTitle.text = if (binding.forNext == true) getString(R.string.next_fetch) else fetch.username()
        binding.progressView.visibility = View.GONE
        binding.supplementaryFetchOverlay.visibility = View.GONE

        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment =
                if (position == DETAILS) DetailsFragment.newInstance(fetch) else FetchMessageFragment.newInstance(fetch)
        }
        binding.bottomNavigationBar.menu.add(0, DETAILS, DETAILS, R.string.details)
        binding.bottomNavigationBar.menu.add(0, MESSAGES, MESSAGES, R.string.messages)
        binding.bottomNavigationBar.setOnItemSelectedListener {
            binding.viewpager.currentItem = it.itemId
            true
        }
        if (arguments?.getBoolean("openMessages") == true) {
            binding.bottomNavigationBar.selectedItemId = MESSAGES
        }
        return binding.root
    }

    /** The messages tab, as a push about a message or the customer's profile opens it. */
    fun showMessages() {
        binding.bottomNavigationBar.selectedItemId = MESSAGES
    }
}
