/*
 * Collects a four-digit PIN from four EditText boxes and moves focus forward as each of the first
 * three receives a number. getPin parses each box in order and joins the results, stopping at the
 * first box that does not parse.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnTextChanged

import com.ellenia.fetch.app.R

class PinEntryView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @BindView(R.id.digit_one) lateinit var digitOne: EditText
    @BindView(R.id.digit_two) lateinit var digitTwo: EditText
    @BindView(R.id.digit_three) lateinit var digitThree: EditText
    @BindView(R.id.digit_four) lateinit var digitFour: EditText

    init {
        View.inflate(context, R.layout.pin_entry_view, this)
        ButterKnife.bind(this)
        digitOne.requestFocus()
    }

    /**
     * Example: boxes 1, 2, empty, 4 give "12", because the empty third box throws before the
     * fourth is read. The exception is caught and the partial string is returned.
     */
    fun getPin(): String {
        var returnPin = ""
        try {
            returnPin += Integer.parseInt(digitOne.text.toString())
            returnPin += Integer.parseInt(digitTwo.text.toString())
            returnPin += Integer.parseInt(digitThree.text.toString())
            returnPin += Integer.parseInt(digitFour.text.toString())
        } catch (e: NumberFormatException) {
            // One of the digits isn't a number
            e.printStackTrace()
        }
        return returnPin
    }

    /**
     * Focus moves on only when the text parses as a non-negative integer. A lone minus sign fails
     * to parse and leaves intValue at -1, and "-5" parses negative, so in both cases focus stays
     * put.
     */
    private fun onPinBoxTextChanged(s: CharSequence?, next: View?) {
        if (s == null) {
            return
        }
        if (next == null) {
            return
        }

        if (s.isBlank()) {
            // Ignore deletes, we only auto advance forward
            return
        }

        var intValue = -1
        try {
            intValue = Integer.parseInt(s.toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        if (intValue >= 0) {
            next.requestFocus()
        }
    }

    @OnTextChanged(R.id.digit_one)
    fun digitOneChanged(s: CharSequence) {
        onPinBoxTextChanged(s, digitTwo)
    }

    @OnTextChanged(R.id.digit_two)
    fun digitTwoChanged(s: CharSequence) {
        onPinBoxTextChanged(s, digitThree)
    }

    /**
     * The chain ends at digitThree. The fourth box has no text handler here, so focus remains
     * there after the last digit.
     */
    @OnTextChanged(R.id.digit_three)
    fun digitThreeChanged(s: CharSequence) {
        onPinBoxTextChanged(s, digitFour)
    }
}
