/*
 * Shows a delivery address in a toolbar: the binding is inflated into this view when it is built,
 * and bind puts the address into the deliver_to string resource.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.SavedAddressToolbarViewBinding

class SavedAddressToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SavedAddressToolbarViewBinding =
            SavedAddressToolbarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(address: String?) {
        binding.savedAddressToolbarViewTextAddress.text = formatAddress(address)
    }

    private fun formatAddress(address: String?): String {
        // A null address becomes the fixed label "Current Location", which goes into the same
        // deliver_to template as a real address.
        return context.getString(R.string.deliver_to, address ?: "Current Location")
    }
}
