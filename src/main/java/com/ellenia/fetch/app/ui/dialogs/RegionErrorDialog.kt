package com.ellenia.fetch.app.ui.dialogs

import androidx.fragment.app.FragmentActivity
import com.ellenia.fetch.app.R

/**
 * Tells the customer that the place picked in search lies outside every service region: an OkDialog
 * with the region error's title and message.
 */
object RegionErrorDialog {

    fun show(activity: FragmentActivity) {
        // Both texts are resource strings, resolved with the activity passed in.
        OkDialog.show(activity, activity.getString(R.string.region_error_title), activity.getString(R.string.region_error_message))
    }
}
