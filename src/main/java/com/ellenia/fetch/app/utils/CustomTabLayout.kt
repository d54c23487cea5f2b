/*
 * Builds a row of buttons that act as tabs for a ViewPager, one for each adapter page, each titled
 * with its page title. Clicking a button moves the pager to that page and calls updateTabs.
 * updateTabs gives that button the primary background and every other button the white one. The
 * buttons list is the state that links setup, clicks and updateTabs, so setupWithViewPager must
 * run before updateTabs.
 */
package com.ellenia.fetch.app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.ellenia.fetch.app.R

import kotlin.math.roundToInt

class CustomTabLayout(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    private var viewPager: ViewPager? = null
    /**
     * Sizes are converted from dp once, at construction; at density 3 they come to 84, 48 and 24
     * px.
     */
    private val buttonHeight: Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics)).roundToInt()
    private val buttonMargin: Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)).roundToInt()
    private val buttonPadding: Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)).roundToInt()

    val buttons = ArrayList<Button>()


    /**
     * Adds one button for each page, or none when the pager has no adapter, and does not clear
     * buttons left from an earlier call.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            addButton(i)
        }
    }

    fun updateTabs(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside the buttons added so far.
        val selectedButton = buttons[position]
        selectedButton.background = selectedBackground();
        deselectButtons(position)
    }


    private fun addButton(index: Int) {
        val text = viewPager?.adapter?.getPageTitle(index)
        val button = Button(context);
        // Weight 1 with a wrap-content width lets the buttons share spare space equally along the
        // layout's orientation.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            buttonHeight, 1f
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL

        layoutParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
        button.layoutParams = layoutParams
        // Only the first button starts selected, whatever the pager's current item is.
        if (index == 0) {
            button.background = selectedBackground()
        } else {
            button.background = deselectedBackgound()
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        button.setTextColor(resources.getColor(android.R.color.white))
        button.setPadding(buttonPadding, 0, buttonPadding, 0)
        button.text = text
        button.setTextColor(resources.getColor(android.R.color.black))
        button.setLines(1)
        button.setOnClickListener(View.OnClickListener() {
            this.viewPager?.setCurrentItem(index)
            updateTabs(index)
        })

        addView(button)
        buttons.add(button)

    }

    private fun selectedBackground(): Drawable {
        // getDrawable returns a new Drawable on each call, so no two buttons hold the same
        // Drawable object.
        return resources.getDrawable(R.drawable.rounded_corner_button_background_primary)
    }

    private fun deselectButtons(position: Int) {
        val indices = buttons.indices.filter { it != position }
        indices.forEach { index ->
            buttons[index].background = deselectedBackgound();
        }
    }

    private fun deselectedBackgound(): Drawable {
        return resources.getDrawable(R.drawable.rounded_corner_button_background_white)
    }


}
