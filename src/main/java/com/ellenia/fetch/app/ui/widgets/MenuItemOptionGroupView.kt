/*
 * Header view for one menu option group. The group object is passed to the data binding, and a
 * message line states the selection rule. Callers pick which of the three message methods applies,
 * and each one overwrites what the previous one showed.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ListItemMenuItemOptionGroupBinding
import com.ellenia.fetch.app.models.Vendor

class MenuItemOptionGroupView : FrameLayout {
    private lateinit var binding: ListItemMenuItemOptionGroupBinding

    constructor(context: Context) : super(context) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ListItemMenuItemOptionGroupBinding.inflate(layoutInflater, this, true)
    }

    fun addOptionView(view: PlaceMenuOptionView) {
    }

    fun bindView(group: Vendor.MenuItemOptionGroup) {
        binding.group = group
    }

    /**
     * Also switches the text to the error color; for example, minSelections 2 shows "(must select
     * 2)".
     */
    fun showMustSelectMessage(minSelections: Int) {
        binding.optionGroupMessage.setTextColor(resources.getColor(R.color.error))
        binding.optionGroupMessage.visibility = VISIBLE
        binding.optionGroupMessage.text = String.format("(must select %d)", minSelections)
    }

    /**
     * Leaves the text color as it was, so the error color from an earlier must-select message
     * carries over.
     */
    fun showCanSelectMessage(maxSelections: Int) {
        binding.optionGroupMessage.visibility = View.VISIBLE
        binding.optionGroupMessage.text = "(can select up to ${maxSelections})"
    }

    /**
     * INVISIBLE keeps the message's space, so the header height stays the same as messages come
     * and go.
     */
    fun hideGroupMessage() {
        binding.optionGroupMessage.visibility = View.INVISIBLE
    }
}
