/*
 * Frame that inflates a single text view and shows a given instructions string. The text view is
 * bound in the constructor, so setupInstructions can be called any time after construction.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R

class InstructionsView : FrameLayout {
    @BindView(R.id.instructions_text_view)
    lateinit var instructionsView: TextView

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_instructions, this)
        ButterKnife.bind(this)
    }

    fun setupInstructions(instructions: String) {
        instructionsView.text = instructions
    }
}
