/*
 * A radio button with the same custom label drawing as the checkbox variant: the option is wrapped
 * by a StaticLayout on the left, and a "+"-prefixed amount is right-aligned when cost is positive.
 * The constructor fixes the paints and the line count. onSizeChanged computes the positions from
 * the width, and onDraw paints using those stored values.
 */
package com.ellenia.fetch.app.ui.widgets

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.getLineCount
import com.ellenia.fetch.app.utils.StringUtility

class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    private var option: String,
    private var cost: Double
) : AppCompatRadioButton(context) {
    private val optionTextPaint: Paint
    private val costTextPaint: Paint
    private var optionTextX = 0f
    private var optionTextY = 0f
    private var textY = 0f
    private var costTextX = 0f
    private val offset: Float

    init {
        // 40dp rounded to whole pixels, which onDraw subtracts from the width the option text may
        // wrap within.
        offset = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            )
        ).toFloat()
        buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        highlightColor = ContextCompat.getColor(context, R.color.colorPrimary)
        optionTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        optionTextPaint.color = resources.getColor(android.R.color.black)
        optionTextPaint.textSize = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
        ).toFloat()
        // Requires an Activity context or the cast throws. The line count depends on
        // optionTextPaint's size, which is why the size is assigned first.
        setLines(optionTextPaint.getLineCount(context as Activity, option))
        costTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        costTextPaint.color = resources.getColor(android.R.color.black)
        costTextPaint.textSize = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
        ).toFloat()
        // The amount alone is drawn in roboto_medium.
        costTextPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val margin =
            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics))
                .toFloat()
        val amountString = "+" + StringUtility.formatAmount(cost)
        val amountTextWidth = costTextPaint.measureText(amountString)
        val optionTextWidth = optionTextPaint.measureText(option)
        // The amount's left edge sits so its end is one margin from the right, e.g. 1000-8-100=892
        // for an 8px margin and 100px-wide amount.
        costTextX = w - margin - amountTextWidth
        optionTextX = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            )
        ).toFloat()
        textY = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            )
        ).toFloat()
        // True when the single-line option would end inside the gap of two margins before the
        // amount, e.g. 900 > 876.
        val shouldWrap = optionTextX + optionTextWidth > costTextX - margin * 2
        // With textY=48 at density 2.0, this picks 48-40=8 for wrapping text or 48+8=56 for one
        // line, later divided by 3 in onDraw.
        optionTextY = if (shouldWrap) {
            textY - Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    resources.displayMetrics
                )
            ).toFloat()
        } else {
            textY + Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                )
            ).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "+" + StringUtility.formatAmount(cost)
        // Created on each draw. Its wrap width is canvas width minus the cost paint's text size,
        // the left inset and the offset, e.g. 1000-32-80-80=808.
        val staticLayout = StaticLayout(
            option, TextPaint(optionTextPaint), (canvas.width - costTextPaint.textSize - optionTextX - offset).toInt(),
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        // Places the layout at x=optionTextX and y=optionTextY/3, e.g. about 2.7 or 18.7; restore
        // undoes this before the amount is drawn.
        canvas.translate(optionTextX, optionTextY / 3)
        staticLayout.draw(canvas)
        canvas.restore()
        // No amount appears for zero or negative cost, but its measured width still shifted
        // costTextX.
        if (cost > 0.0)
            canvas.drawText(text, costTextX, textY, costTextPaint)
    }
}
