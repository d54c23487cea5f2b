package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button whose art is a placeholder shape: its word (android:contentDescription) is drawn
 * over the shape, in android:textColor at android:textSize.
 */
class LabelledImageView(context: Context, attributes: AttributeSet? = null) : AppCompatImageView(context, attributes) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        // obtainStyledAttributes takes the attributes sorted by id: textSize comes before textColor.
        val values = context.obtainStyledAttributes(attributes, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        // The default is 12sp in pixels. For example, 12 × scaledDensity 2 gives 24px.
        paint.textSize = values.getDimension(0, 12 * resources.displayMetrics.scaledDensity)
        paint.color = values.getColor(1, Color.BLACK)
        // The TypedArray must be recycled after reading.
        values.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a content description, only the image is drawn.
        val word = contentDescription?.toString() ?: return
        // This centres the text vertically; ascent is negative. For example, height 100, ascent
        // −20 and descent 5 give a baseline of (100 + 20 − 5) / 2 = 57.5.
        canvas.drawText(word, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint)
    }
}
