/*
 * Maps the state of a FetchPackage's active or pending fetch to the fragment to show, and splits
 * most cases on whether DriverRepository reports the user as a driver. getFragmentForState
 * switches on the state and hands the in-progress states to getActiveFragment. Unknown, null and
 * finished states all fall back to HomeFragment. Each branch dereferences activeFetch or
 * pendingFetch with !!, so the package must carry the fetch that its state implies, or a
 * NullPointerException follows.
 */
package com.ellenia.fetch.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.extensions.activeOrPending
import com.ellenia.fetch.app.models.FetchPackage
import com.ellenia.fetch.app.models.PushNotificationData
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.ui.fragments.AcceptFetchFragment
import com.ellenia.fetch.app.ui.fragments.ActiveFetchFragment
import com.ellenia.fetch.app.ui.fragments.ActiveFetchesFragment
import com.ellenia.fetch.app.ui.fragments.FetchProgressFragment
import com.ellenia.fetch.app.ui.fragments.RateFragment
import com.ellenia.fetch.app.ui.fragments.TipFragment
import com.ellenia.fetch.ui.home.HomeFragment

class NavigationUtility(fragmentManager: FragmentManager): BaseNavigationUtility(fragmentManager) {

    companion object {
        fun getFragmentForState(
            fetches: FetchPackage,
            hasSupplementaryFetch: Boolean = false,
            pushNotificationData: PushNotificationData? = null
        ): Fragment {

            // For example, state "pending" gives a driver AcceptFetchFragment with
            // hasSupplementaryFetch, and gives a customer FetchProgressFragment carrying the push
            // data.
            return when (fetches.activeOrPending?.state) {
                "accepted", "finishedWithStop", "arrivedAtStop" -> {
                    // These three states need a non-null activeFetch. A non-null nextFetch gives a
                    // driver the two-fetch screen.
                    getActiveFragment(
                        fetches.activeFetch!!,
                        fetches.nextFetch,
                        pushNotificationData
                    )
                }
                "completionPending" -> {
                    if (DriverRepository.isDriver()) {
                        RateFragment.newInstance(fetches.activeFetch!!)
                    } else {
                        TipFragment.newInstance(fetches.activeFetch!!)
                    }
                }
                "pending" -> {
                    if (DriverRepository.isDriver()) {
                        AcceptFetchFragment.newInstance(fetches.pendingFetch!!, hasSupplementaryFetch)
                    } else {
                        FetchProgressFragment.newInstance(
                            fetches.pendingFetch!!,
                            pushNotificationData = pushNotificationData
                        )
                    }
                }
                "completionPendingForDriver" -> {
                    // Here the driver rates while the customer goes home. The next case mirrors
                    // it: the customer tips while the driver goes home.
                    if (DriverRepository.isDriver()) {
                        RateFragment.newInstance(fetches.activeFetch!!)
                    } else {
                        HomeFragment()
                    }
                }
                "completionPendingForCustomer" -> {
                    if (DriverRepository.isDriver()) {
                        HomeFragment()
                    } else {
                        TipFragment.newInstance(fetches.activeFetch!!)
                    }
                }
                "completed", "terminated", "reported", "canceled" -> {
                    HomeFragment()
                }
                else -> HomeFragment()
            }
        }

        fun getActiveFragment(
            active: Fetch,
            next: Fetch? = null,
            pushNotificationData: PushNotificationData? = null
        ): Fragment {
            // A driver gets the paired screen only when next is given. A customer always gets
            // FetchProgressFragment, and in that branch neither next nor the push data is passed
            // on.
            return if (DriverRepository.isDriver()) {
                if (next != null) {
                    ActiveFetchesFragment.newInstance(
                        active,
                        next,
                        pushNotificationData
                    )
                } else {
                    ActiveFetchFragment.newInstance(
                        active,
                        false,
                        pushNotificationData = pushNotificationData
                    )
                }
            } else {
                FetchProgressFragment.newInstance(active)
            }
        }
    }

}
