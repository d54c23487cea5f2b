/*
 * A list row that shows an item's image, title and instructions, and shows or hides its remove and
 * edit controls when tapped. The init block inflates the layout, binds the views and applies an
 * optional title from the FetchDetails XML attribute. It then attaches the animation listeners and
 * the row's click handler. Each tap flips isExpanded and plays one of two animations, whose
 * listeners switch the controls' visibility.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.fetch.app.R

class ViewOrderItemView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @BindView(R.id.fetch_details_item_image)lateinit var imageView: ImageView
    @BindView(R.id.fetch_details_item_text) lateinit var titleView: TextView
    @BindView(R.id.fetch_details_instructions) lateinit var instructionsView: TextView
    @BindView(R.id.remove_image) lateinit var removeView: View
    @BindView(R.id.edit_item) lateinit var editView: View
    @BindView(R.id.row_layout) lateinit var rowLayout: View
    /**
     * Setting this from outside changes which animation the next tap plays, but leaves the
     * controls' visibility as it is.
     */
    var isExpanded: Boolean = false
    /**
     * Declared before the init block, so both animations are loaded by the time setupListeners
     * attaches to them; Kotlin runs property initializers and init blocks in declaration order.
     */
    private val right = AnimationUtils.loadAnimation(context, R.anim.list_item_place_item_animation_right)
    private val left = AnimationUtils.loadAnimation(context, R.anim.list_item_place_item_animation_left)

    init {
        View.inflate(context, R.layout.fetch_details_item, this)
        ButterKnife.bind(this)

        val typedArray : TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FetchDetails,
                0, 0)

        // The finally block recycles the TypedArray even if reading the attribute throws. A
        // missing attribute keeps the layout's own title.
        try {
            val text = typedArray.getString(R.styleable.FetchDetails_item_title)
            if(text != null) titleView.text = text
        } finally {
            typedArray.recycle()
        }

        setupListeners()
        setupAnimation()
    }

    private fun setupListeners(){
        // Controls are hidden as soon as the collapsing animation starts, but shown only once the
        // expanding one ends.
        right.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {
                removeView.visibility = View.GONE
                editView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

        })

        left.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                removeView.visibility = View.VISIBLE
                editView.visibility = View.VISIBLE
            }

        })
    }

    private fun setupAnimation(){
        rowLayout.setOnClickListener({_ -> rowLayoutClicked()})
    }

    /**
     * An expanded row plays right and becomes collapsed; a collapsed row plays left and becomes
     * expanded.
     */
    private fun rowLayoutClicked(){
        isExpanded = if(isExpanded){
            rowLayout.startAnimation(right)
            false
        } else{
            rowLayout.startAnimation(left)
            true
        }
    }
}
