/*
 * Asks whether to finish a pick up while list items are still unchecked, calling the given
 * callback on Yes; Cancel just closes the dialog.
 */
package com.ellenia.fetch.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.ellenia.fetch.app.R

/**
 * Nothing is put in the arguments, so an instance recreated by the system has no callback and Yes
 * only closes the dialog.
 */
class UncheckedShoppingListItemsDialog(private var callback: (() -> Unit)? = null) : DialogFragment() {

    companion object {
        const val TAG = "UncheckedShoppingListItemsDialog"
        fun show(activity: FragmentActivity, callback: (() -> Unit)?) {
            UncheckedShoppingListItemsDialog(callback).show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Throws IllegalStateException when the fragment is not attached to an activity.
        val dialog = MaterialDialog(activity ?: throw IllegalStateException("Fragment not attached")).apply {
            title(text = "There are unchecked items in your list. Are you sure you want to finish with this pick up?")
            positiveButton(R.string.yes) {
                callback?.invoke()
            }
            negativeButton(R.string.cancel)
        }
        dialog.show()
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }
}
