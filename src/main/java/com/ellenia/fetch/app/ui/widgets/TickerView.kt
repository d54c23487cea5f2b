/*
 * A stepper that keeps a count of at least 1. Plus and minus buttons change tickerCount, and the
 * setter updates the text. After each tap the listener gets the count.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ViewTickerBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.ui.listeners.TickerClickListener

class TickerView @JvmOverloads constructor(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {

    private val binding: ViewTickerBinding =
            inflateWithBinding(R.layout.view_ticker, true)

    /**
     * The initializer sets the field without calling the setter, so the text is first set in init.
     * The setter ignores zero and negative values and keeps the old count.
     */
    var tickerCount = 1
        set(value) {
            if (value <= 0) return
            binding.stepperText.text = value.toString()
            field = value
        }

    var listener: TickerClickListener? = null

    init {
        val array = context.theme.obtainStyledAttributes(attributes, R.styleable.TickerView, 0, 0)
        // The tickerCount attribute sets the starting count, default 1; a value at or
        // below zero is dropped, keeping 1.
        tickerCount = array.getInt(R.styleable.TickerView_tickerCount, 1)
        array.recycle()

        binding.stepperAdd.setOnClickListener({
            tickerCount += 1
            listener?.tickerUpdated(tickerCount)
        })

        // At a count of 1, subtracting asks for 0. The setter drops that value, so the count stays
        // 1 and the listener is still called with 1.
        binding.stepperSubtract.setOnClickListener({
            tickerCount -= 1
            listener?.tickerUpdated(tickerCount)
        })
    }
}
