/*
 * Toolbar that hides the built-in title and shows its own centered TextView, with a white default
 * color and a light back arrow. Title text, one color for both the title and the back arrow, and a
 * transparent background can come from FetchToolbar XML attributes. Built in code with null attrs,
 * it keeps the defaults and an empty title.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ellenia.fetch.app.R

class FetchToolbar(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs, R.style.FetchToolbarStyle) {

    init {
        // A single space keeps the built-in title visually blank, while the centered view added
        // below carries the real title.
        title = " "
        navigationIcon = resources.getDrawable(R.drawable.ic_back_arrow_light, null)

        val titleTextView = TextView(context, null, 0, R.style.TextApperance_Delivery_Title).apply {
            setTextColor(resources.getColor(android.R.color.white))
        }
        val titleLayoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )

        addView(titleTextView, titleLayoutParams)

        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.FetchToolbar)
            if (array.hasValue(R.styleable.FetchToolbar_toolbarTitleText)) {
                titleTextView.text = array.getText(R.styleable.FetchToolbar_toolbarTitleText)
            }
            if (array.hasValue(R.styleable.FetchToolbar_toolbarTitleColor)) {
                titleTextView.setTextColor(
                    array.getColor(
                        R.styleable.FetchToolbar_toolbarTitleColor,
                        resources.getColor(android.R.color.white)
                    )
                )
                // mutate() gives this toolbar its own drawable state, so the tint does not spread
                // to other uses of the same arrow resource.
                navigationIcon?.mutate()
                navigationIcon?.setColorFilter(
                    array.getColor(
                        R.styleable.FetchToolbar_toolbarTitleColor,
                        resources.getColor(android.R.color.white)
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            // Only the attribute's presence is checked, so any value makes the background
            // transparent.
            if (array.hasValue(R.styleable.FetchToolbar_isTransparent)) {
                setBackgroundColor(Color.TRANSPARENT)
            }
            // Returns the TypedArray to the pool; it must not be read after this.
            array.recycle()
        }
    }
}
