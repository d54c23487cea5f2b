/*
 * Builds a two-page pager of child fragments, details and messages, under the shared active-fetch
 * layout. The bottom bar's item ids equal the page indices. The fetch and flags come from the
 * arguments, and the fetch is reread on each access. A local broadcast receiver is registered only
 * between onStart and onStop. It reacts only to message pushes for this fetch, by restarting
 * MainViewModelNew's fetch updates.
 */
package com.ellenia.fetch.app.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.fetch.app.FetchMessageBroadcastReceiver
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.databinding.FragmentActiveFetchBinding
import com.ellenia.fetch.app.models.PushNotificationData
import com.ellenia.fetch.app.ui.viewmodels.MainViewModelNew
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A fetch under way: its details tab and its messages tab, switched by the bottom navigation.
 * A push about a message opens the messages tab; one that comes while the fetch is open reloads it.
 */
class ActiveFetchFragment : Fragment(), FetchMessageBroadcastReceiver.FetchMessageListener {

    private lateinit var binding: FragmentActiveFetchBinding
    private val mainViewModel: MainViewModelNew by sharedViewModel()
    /**
     * Built once with this fragment as its listener, then registered and unregistered on each
     * start and stop.
     */
    private val pushReceiver = FetchMessageBroadcastReceiver(this)

    companion object {
        // These values serve both as pager positions and as menu item ids, so the selection
        // listener can set currentItem straight from the id.
        private const val DETAILS = 0
        private const val MESSAGES = 1

        fun newInstance(fetch: Fetch, forNext: Boolean, pushNotificationData: PushNotificationData? = null) =
            ActiveFetchFragment().apply {
                // Only whether push data was given is stored; the push itself is not kept in the
                // arguments.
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
        // A queued fetch gets the next-fetch title; otherwise the fetch's user name is shown.
        binding.toolbarTitle.text = if (binding.forNext == true) getString(R.string.next_fetch) else fetch.username()
        binding.progressView.visibility = View.GONE
        binding.supplementaryFetchOverlay.visibility = View.GONE

        // The pager calls getItem only when it holds no fragment for that position, and only the
        // page on screen is resumed.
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
        // Setting the selected item fires the listener set above, so the pager also moves to
        // messages; the listener must be set before this line.
        if (arguments?.getBoolean("openMessages") == true) {
            binding.bottomNavigationBar.selectedItemId = MESSAGES
        }
        return binding.root
    }

    /** The messages tab, as a push about a message or the customer's profile opens it. */
    fun showMessages() {
        binding.bottomNavigationBar.selectedItemId = MESSAGES
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so no push reaches this fragment while it is
        // stopped.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(pushReceiver, IntentFilter(Constants.PUSH_MESSAGE_INTENT_FILTER))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushReceiver)
        super.onStop()
    }

    override fun onFetchMessageReceived(context: Context?, intent: Intent?) {
        // Intents with another action, and intents without push data, give null here.
        val push = intent?.takeIf { it.action == Constants.PUSH_MESSAGE_INTENT_FILTER }
            ?.getParcelableExtra<PushNotificationData>(Constants.PUSH_NOTIFICATION_DATA)
        // The push id is converted to Long to compare it with this fetch's id; a null id or
        // another fetch's id leaves everything unchanged.
        if (push?.fetchId?.toLong() == fetch.fetchId) mainViewModel.restartFetchUpdates()
    }
}
