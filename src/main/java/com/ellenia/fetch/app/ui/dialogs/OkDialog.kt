package com.ellenia.fetch.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.ellenia.fetch.app.R

/**
 * Title and message arrive through the constructor instead of arguments, so a fragment recreated
 * by the system does not get them.
 */
class OkDialog(private val title: String,
               private val message: String) : DialogFragment() {

    companion object {
        private const val TAG = "OkDialog"

        fun show(activity: FragmentActivity, title: String, message: String) {
            OkDialog(title, message).show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires an attached context; the text is set from the constructor values each time the
        // dialog is built.
        val dialog = MaterialDialog(requireContext()).apply {
            title(text = title)
            message(text = message)
            positiveButton(R.string.ok)
        }
        dialog.show()
        return (dialog)
    }
}
