/*
 * Shows a one-button message about estimated amounts as a dialog fragment, opened through the
 * companion's show under a fixed tag.
 */
package com.ellenia.fetch.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.ellenia.fetch.app.R

class EstimatedAmountsDialog : DialogFragment() {

    companion object {
        private const val TAG = "EstimatedAmountsDialog"

        fun show(activity: FragmentActivity) {
            EstimatedAmountsDialog().show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Needs the fragment to be attached, since activity!! throws when it is null; dismissing
        // the message dialog also dismisses this fragment.
        val dialog = MaterialDialog(activity!!).apply {
            message(R.string.estimated_amounts_message)
            positiveButton(R.string.dismiss)
            onDismiss {
                this@EstimatedAmountsDialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }
}
