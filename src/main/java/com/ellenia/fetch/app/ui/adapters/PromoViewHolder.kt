/*
 * Binds the order list's promo-code row: it shows the coupon, enables the apply button only while
 * text is entered, and reports apply, clear and keyboard-done actions to the OrderItemListener.
 * The holder keeps its text watcher so that a rebind can swap it out.
 */
package com.ellenia.fetch.app.ui.adapters

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.databinding.ListItemOrderPromoBinding
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.ui.controllers.OrderItemListener

class PromoViewHolder(private val binding: ListItemOrderPromoBinding) : RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher? = null

    fun bind(coupon: Coupon, listener: OrderItemListener?) {

        binding.coupon = coupon

        binding.executePendingBindings()

        binding.promoButton.setOnClickListener {
            // The code is trimmed here, while the keyboard-done path below passes the text
            // untrimmed.
            listener?.promoButtonClicked(adapterPosition, binding.promoEditText.text.toString().trim())
        }

        binding.cancel.setOnClickListener {
            // Clearing the text fires the watcher's blank case, which also asks the listener to
            // remove the coupon.
            binding.promoEditText.setText("")
        }

        // The watcher of an earlier bind is removed, so a recycled row reacts to each text change
        // once.
        textWatcher?.let { binding.promoEditText.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    // Whitespace-only text counts as empty, so "  " disables the button just as ""
                    // does.
                    charSequence.toString().trim().isBlank() -> {
                        binding.promoButton.isEnabled = false
                        binding.cancel.hide()
                        listener?.removeCoupon(adapterPosition)
                    }
                    else -> {
                        binding.promoButton.isEnabled = true
                        binding.cancel.show()
                    }
                }

            }
        }
        binding.promoEditText.addTextChangedListener(textWatcher)

        // Sets the clear button's first visibility from the coupon before any typing; the watcher
        // takes over on later edits.
        binding.cancel.showOrHide(!(coupon.code.isBlank()))


        // With no listener the action returns false, leaving the editor action unconsumed.
        binding.promoEditText.setOnEditorActionListener { textView, actionId, _ ->
            listener?.promoKeyboardDonePressed(actionId, adapterPosition, textView.text.toString()) ?: false
        }
    }
}
