/*
 * Asks the user to confirm a purchase request for a named customer and fetch type, and runs a
 * callback when OK is pressed. The name and type travel in the fragment arguments, while the
 * callback lives only in the instance.
 */
package com.ellenia.fetch.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchType
import java.util.Locale

/**
 * The callback is held only in memory; the fragment is recreated with none, and OK then just
 * closes the dialog.
 */
class PurchaseRequestConfirmationDialog(private var callback: (() -> Unit)? = null) :
        DialogFragment() {

    companion object {

        private const val TAG = "PurchaseRequestConfirmationDialog"

        fun show(activity: FragmentActivity, customerName: String, type: FetchType, callback: () -> Unit) {
            PurchaseRequestConfirmationDialog(callback).apply {
                // The type is stored by its enum name and read back as a plain string below.
                arguments = bundleOf(
                    "customerName" to customerName,
                    "fetchType" to type.name
                )
            }.show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireActivity()).apply {

            // With no arguments bundle both values fall back, the name to Unknown and the type to
            // PRIMARY, which the message shows as primary after lowercasing.
            val customerName = arguments?.getString("customerName", "Unknown") ?: "Unknown"
            val type = arguments?.getString("fetchType") ?: FetchType.PRIMARY.name
            title(R.string.purchase_request_confirmation_dialog_title)
            message(text = resources.getString(R.string.purchase_request_confirmation_dialog_message, customerName, type.lowercase(Locale.getDefault())))
            positiveButton(R.string.ok) { callback?.invoke() }
            negativeButton(R.string.cancel)
        }
        dialog.show()
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the lambda so whatever it captures is not kept by a destroyed fragment.
        callback = null
    }
}
