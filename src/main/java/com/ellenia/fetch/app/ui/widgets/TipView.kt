/*
 * Shows three tip choices as tappable squares with dollar labels and reports which one the user
 * picks. The init block inflates the layout, binds the views and makes each square's click mark it
 * selected and then fire the optional callback. loadTipAmounts fills in the amounts the squares
 * show, and getTipValue reads back the picked one, so amounts must be loaded before a pick is
 * read.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.utils.PercentageUtility

class TipView constructor (context: Context, attrs: AttributeSet? = null)  : FrameLayout(context, attrs) {

    @BindView(R.id.tip_square_1) lateinit var square1 : View
    @BindView(R.id.tip_square_2) lateinit var square2 :  View
    @BindView(R.id.tip_square_3) lateinit var square3 :  View

    @BindView(R.id.square_1_amount) lateinit var amountView1 :  TextView
    @BindView(R.id.square_2_amount) lateinit var amountView2 :  TextView
    @BindView(R.id.square_3_amount) lateinit var amountView3 :  TextView

    /**
     * Kept in the same order as squares and amountViews, so a square's index also picks its
     * amount.
     */
    private val tipAmounts: ArrayList<Int> = ArrayList(3)
    private val amountViews: ArrayList<TextView> = ArrayList(3)
    private val squares: ArrayList<View> = ArrayList(3)
    private var selected: Int = -1
    private var onTipSelected: (() -> Unit)? = null


    companion object {
        private const val LOWER_PERCENT = 10
        private const val MINIMUM_AMOUNT = 200
    }

    init{
        View.inflate(context, R.layout.view_tip, this)
        ButterKnife.bind(this)
        setupSquares()
    }

    private fun setupSquares(){
        squares.add(square1)
        squares.add(square2)
        squares.add(square3)

        amountViews.add(amountView1)
        amountViews.add(amountView2)
        amountViews.add(amountView3)

        var i = 0
        while (i < squares.size){
            // Copied into a val so each listener keeps its own index, rather than the loop
            // variable's final value.
            val index = i
            squares[index].setOnClickListener {
                toggleSelected(index)
                if (onTipSelected != null) {
                    onTipSelected!!()
                }
            }
            i++
        }
    }

    /**
     * Recolors every square: the one at index gets the primary background and white text, and the
     * rest go transparent with primary text, so at most one looks picked.
     */
    private fun toggleSelected(index : Int){
        this.selected = index
        var i = 0
        while (i < squares.size){
            val square = squares[i]
            val amountView = amountViews[i]
            if (i == index) {
                square.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                amountView.setTextColor(resources.getColor(android.R.color.white))
            }
            else {
                square.setBackgroundColor(resources.getColor(android.R.color.transparent))
                amountView.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            i++
        }
    }

    fun loadTipAmounts(orderTotal : Double){
        tipAmounts.clear()
        // The result is truncated to an Int, then raised to MINIMUM_AMOUNT if it falls below it.
        var firstTip: Int = PercentageUtility.calculatePercentage(orderTotal, LOWER_PERCENT).toInt()
        if(firstTip < MINIMUM_AMOUNT) firstTip = MINIMUM_AMOUNT

        // A first tip of 350 gives 350, 700 and 1050, shown as $3, $7 and $10 because integer
        // division drops the remainder.
        tipAmounts.add(firstTip)
        tipAmounts.add(firstTip * 2)
        tipAmounts.add(firstTip  *3)

        var i = 0
        while (i < tipAmounts.size){
            // stored values are in cents, shown in whole dollars
            val tip = tipAmounts[i] / 100
            amountViews[i].text = String.format("$%d", tip)
            i++
        }
    }

    fun getTipValue() : Int{
        // Before any selection this returns 0. Once a square is clicked, the value is read from
        // tipAmounts, so loadTipAmounts must have run first or the lookup is out of range.
        return if(selected < 0) 0
        else tipAmounts[selected]
    }

    /**
     * No index equals -1, so every square loses its highlight; the callback is not fired.
     */
    fun deselectAll(){
        selected = -1
        toggleSelected(selected)
    }

    fun setOnTipSelected(onTipSelected: () -> Unit) {
        this.onTipSelected = onTipSelected
    }
}
