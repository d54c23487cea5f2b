/*
 * Shows fragments in the activity's content view through a supplied FragmentManager, in one of two
 * modes that startFragment chooses. Without the back stack, it queues a pop of every back-stack
 * entry, hides the current fragment and replaces the content. With the back stack, it hides the
 * current fragment and adds the new one on top under an optional name. Both modes can apply the
 * same slide animations, and popBackStack and popAll undo back-stack additions.
 */
package com.ellenia.fetch.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ellenia.fetch.app.R

import timber.log.Timber

abstract class BaseNavigationUtility(private val fragmentManager: FragmentManager) {

    fun startFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        fragmentName: String? = null,
        animate: Boolean = true
    ) {
        try {
            if (addToBackStack) {
                addFragmentWithBackStack(fragment, fragmentName, animate)
            } else {
                addFragment(fragment, animate)
            }
        } catch (ise: IllegalStateException) {
            Timber.e(ise.message ?: "IllegalStateException starting fragment")
        }

    }


    private fun addFragment(fragment: Fragment, animate: Boolean) {
        //Remove all back stack items
        val count = fragmentManager.backStackEntryCount
        // popBackStack is asynchronous, so this queues one pop for each entry counted before the
        // loop.
        for (i in 0 until count) {
            fragmentManager.popBackStack()
        }
        val currentFrag = fragmentManager.findFragmentById(R.id.container)
        val transaction = fragmentManager.beginTransaction()
        if (currentFrag != null) {
            transaction.hide(currentFrag)
        }
        if (animate) {
            transaction.setCustomAnimations(
                R.animator.slide_up,
                R.animator.slide_down, R.animator.slide_up, R.animator.slide_down
            )
        }
        transaction.replace(android.R.id.content, fragment)
        transaction.commit()
    }

    private fun addFragmentWithBackStack(
        fragment: Fragment,
        name: String? = null,
        animate: Boolean
    ) {
        val currentFrag = fragmentManager.findFragmentById(android.R.id.content)
        val transaction = fragmentManager.beginTransaction()
        if (currentFrag != null) {
            transaction.hide(currentFrag)
        }
        if (animate) {
            transaction.setCustomAnimations(
                R.animator.slide_up,
                R.animator.slide_down, R.animator.slide_up, R.animator.slide_down
            )
        }
        // addToBackStack(name) lets a later popBackStack remove this fragment and bring back the
        // hidden one.
        transaction.add(android.R.id.content, fragment).addToBackStack(name).commit()

    }


    fun popBackStack() {
        fragmentManager.popBackStack()
    }

    fun popAll() {
        val count = fragmentManager.backStackEntryCount

        for (i in 0 until count) {
            fragmentManager.popBackStack()
        }
    }


}
