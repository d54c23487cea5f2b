/*
 * Shows a block of instructions: the layout is inflated and its fields bound when the view is
 * built, and setupInstructions fills the text later.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.utils.StringUtility

class SimpleInstructionsView : FrameLayout {

  @BindView(R.id.instructions_text_view)
  lateinit var instructionsView: TextView

  /**
   * Only this one-argument constructor exists, so the view is built in code.
   */
  constructor(context: Context) : super(context) {
    View.inflate(context, R.layout.view_simple_instructions, this)
    ButterKnife.bind(this)
  }

  /**
   * The text is formatted by StringUtility.formatInstructionsForSummary before it is shown.
   */
  fun setupInstructions(instructions: String) {
    instructionsView.text = StringUtility.formatInstructionsForSummary(instructions)
  }
}
