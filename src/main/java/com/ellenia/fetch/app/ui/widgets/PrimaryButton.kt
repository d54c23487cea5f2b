package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.PrimaryButtonLayoutBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding

class PrimaryButton(context: Context, attributes: AttributeSet? = null) :
    FrameLayout(context, attributes) {

    private val binding = inflateWithBinding<PrimaryButtonLayoutBinding>(R.layout.primary_button_layout, true)

    private var primaryButtonTextValue = ""
    private var onPrimaryButtonClickListenerField : OnClickListener? = null

    /**
     * Set once in init from the inflated button; enable() does not update this flag.
     */
    var isButtonEnabled = false
    /** button background has to be an integer ID */
    var primaryButtonBackground : Int = 0
        set(value) {
            binding.primaryButton.background = ResourcesCompat.getDrawable(resources, value, null)
            field = value }

    /** OnClickListener assigned to primary button */
    var onPrimaryButtonClickListener : OnClickListener?
        get() = onPrimaryButtonClickListenerField
        set(value) {
            // Keeps the listener so the getter can return it, as the button view offers no
            // listener getter.
            binding.primaryButton.setOnClickListener(value); onPrimaryButtonClickListenerField = value }

    /** Text assigned to primary button */
    var primaryButtonText : String
        get() = primaryButtonTextValue
        set(value) { binding.primaryButton.text = value; primaryButtonTextValue = value }

    /** Enables or disables the primary button */
    fun enable(enable : Boolean) {
        binding.primaryButton.isEnabled = enable
    }

    init {
        // Reads the primaryButtonText attribute as the initial text; missing text falls back to
        // empty. The typed array is recycled once read.
        val attr = context.obtainStyledAttributes(attributes, R.styleable.PrimaryButton)
        // This bypasses primaryButtonText, so that getter still returns "" until the text is set
        // through it.
        binding.primaryButton.text = attr.getString(R.styleable.PrimaryButton_primaryButtonText) ?: ""
        attr.recycle()

        isButtonEnabled = binding.primaryButton.isEnabled
    }
}
