package com.ellenia.fetch.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.ellenia.fetch.app.R

/**
 * Title and message are kept in the arguments, which a fragment recreated by the system gets back.
 */
class OkDialog(title: String = "",
               message: String = "") : DialogFragment() {

    init {
        arguments = bundleOf("title" to title, "message" to message)
    }

    companion object {
        private const val TAG = "OkDialog"

        fun show(activity: FragmentActivity, title: String, message: String) {
            OkDialog(title, message).show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires an attached context; the text is set from the arguments each time the dialog is
        // built.
        val dialog = MaterialDialog(requireContext()).apply {
            title(text = requireArguments().getString("title"))
            message(text = requireArguments().getString("message"))
            positiveButton(R.string.ok)
        }
        dialog.show()
        return dialog
    }
}
