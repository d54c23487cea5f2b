/*
 * Draws one row of a menu-item option list, either as an option group header or as one option
 * inside a group. setupOption shows the title and hides the option row. setupOptionItem does the
 * reverse and leaves optionGroupLayout as it was. A group that needs exactly one choice gets a
 * radio button, and any other group gets a checkbox. The caller attaches the click listener that
 * matches the control on show.
 */
package com.ellenia.fetch.app.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.models.Vendor

@SuppressLint("ViewConstructor")
class PlaceMenuOptionView(context: Context) : FrameLayout(context) {

    @BindView(R.id.option_group_layout)
    lateinit var optionGroupLayout: View
    @BindView(R.id.option_item_layout)
    lateinit var optionItemLayout: View
    @BindView(R.id.radio_button)
    lateinit var radioButton: RadioButton
    @BindView(R.id.checkbox)
    lateinit var checkBox: CheckBox
    @BindView(R.id.option)
    lateinit var titleView: TextView
    @BindView(R.id.option_item_name)
    lateinit var nameView: TextView
    @BindView(R.id.item_price)
    lateinit var priceView: TextView
    @BindView(R.id.option_group_message)
    lateinit var groupOptionMessageView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.list_item_menu_option, this)
        ButterKnife.bind(this)
    }

    fun setupOption(optionGroup: Vendor.MenuItemOptionGroup) {
        // INVISIBLE still takes up space in the layout, so the row keeps its height whichever mode
        // is used.
        optionItemLayout.visibility = View.INVISIBLE
        optionGroupLayout.visibility = View.VISIBLE
        titleView.visibility = View.VISIBLE
        titleView.text = optionGroup.name
    }

    fun setupOptionItem(item: Vendor.MenuItemOption, minSelections: Int, maxSelections: Int) {
        optionItemLayout.visibility = View.VISIBLE
        titleView.visibility = View.INVISIBLE
        nameView.text = item.name
        if (item.additionalPrice == 0.0) {
            priceView.visibility = View.GONE
        } else {
            priceView.visibility = View.VISIBLE
            // additionalPrice is stored in cents, so 150.0 is shown as "+$1.50".
            val decimalPrice = item.additionalPrice / 100
            priceView.text = String.format("+$%.02f", decimalPrice)
        }
        // A minimum and maximum of exactly one makes the choice exclusive, so a radio button is
        // used.
        if (minSelections == 1 && maxSelections == 1) {
            checkBox.visibility = View.INVISIBLE
            radioButton.visibility = View.VISIBLE
            radioButton.isChecked = item.isChecked
        } else {
            checkBox.visibility = View.VISIBLE
            radioButton.visibility = View.INVISIBLE
            checkBox.isChecked = item.isChecked
        }
    }

    fun setCheckboxOnClickListener(onClick: () -> Unit) {
        optionItemLayout.setOnClickListener {
            // A tap on the row does not reach the checkbox, so its state is flipped here by hand.
            // A tap on the checkbox itself toggles it already, so that listener only reports the
            // click.
            checkBox.isChecked = !checkBox.isChecked // Switch checked state
            onClick()
        }
        checkBox.setOnClickListener { onClick() }
    }

    fun setRadioButtonOnClickListener(onClick: () -> Unit) {
        // This replaces any row listener set by setCheckboxOnClickListener. Tapping the row when
        // the option is already selected does nothing, so a radio option cannot be cleared this
        // way.
        optionItemLayout.setOnClickListener {
            if (!radioButton.isChecked) {
                radioButton.isChecked = true
                onClick()
            }
        }
        radioButton.setOnClickListener { onClick() }
    }
}
