/*
 * Reuses the active-fetch layout as a two-page container whose pages are themselves
 * ActiveFetchFragments. Page 0 holds the current fetch and page 1 the next fetch, with forNext
 * set. The outer toolbar is hidden, and each inner page sets its own title.
 */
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
 * A driver with a next fetch queued behind the current one: each fetch in its own tab, the
 * current one first.
 */
class ActiveFetchesFragment : Fragment() {

    private lateinit var binding: FragmentActiveFetchBinding

    companion object {
        fun newInstance(active: Fetch, next: Fetch, pushNotificationData: PushNotificationData? = null) =
            ActiveFetchesFragment().apply {
                arguments = bundleOf("active" to active, "next" to next, "openMessages" to (pushNotificationData != null))
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActiveFetchBinding.inflate(inflater, container, false)
        // Both fetches are required; creating the fragment without either argument throws here.
        val active: Fetch = requireArguments().getParcelable("active")!!
        val next: Fetch = requireArguments().getParcelable("next")!!
        binding.fetch = active
        binding.forNext = false
        binding.fromHistory = false
        binding.toolbar.visibility = View.GONE
        binding.progressView.visibility = View.GONE
        binding.supplementaryFetchOverlay.visibility = View.GONE
        // No push data is passed to the inner pages, so neither of them opens on its messages tab.
        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment =
                if (position == 0) ActiveFetchFragment.newInstance(active, false) else ActiveFetchFragment.newInstance(next, true)
        }
        // Item ids 0 and 1 equal the page positions, which the selection listener below relies on.
        binding.bottomNavigationBar.menu.add(0, 0, 0, R.string.fetch_progress_title)
        binding.bottomNavigationBar.menu.add(0, 1, 1, R.string.next_fetch)
        binding.bottomNavigationBar.setOnItemSelectedListener {
            binding.viewpager.currentItem = it.itemId
            true
        }
        return binding.root
    }
}
