package com.ellenia.fetch.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.ellenia.fetch.app.R

/**
 * Tells the customer that the place picked in search lies outside every service region.
 */
class RegionErrorDialog : DialogFragment() {

    companion object {
        private const val TAG = "RegionErrorDialog"

        fun show(activity: FragmentActivity) {
            RegionErrorDialog().show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialDialog(requireContext()).apply {
            title(R.string.region_error_title)
            message(R.string.region_error_message)
            positiveButton(R.string.ok)
        }
}
