/*
 * Builds a list row from an inflated layout whose row slides left or right when tapped. Each tap
 * flips isExpanded and plays one of two preloaded animations. The animation listeners hide the
 * remove and edit controls as the right slide starts, and show them again once the left slide
 * ends. Construction order matters, because the views must be bound before any listener touches
 * them.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.fetch.app.R

class OrderNonVendorItemView(context: Context) : FrameLayout(context) {

    @BindView(R.id.fetch_item_item_name_text_view)
    lateinit var nameView: TextView
    @BindView(R.id.fetch_item_image_view)
    lateinit var imageView: ImageView
    @BindView(R.id.image_card)
    lateinit var imageCard: View
    @BindView(R.id.fetch_item_camera_view)
    lateinit var cameraView: ImageView
    @BindView(R.id.remove_image)
    lateinit var removeView: View
    @BindView(R.id.edit_item)
    lateinit var editItem: View
    @BindView(R.id.row_layout)
    lateinit var rowLayout: View

    /**
     * Both animations load in property initializers, which run before the init block below, so
     * they already exist when setupListeners attaches to them.
     */
    private val right: Animation =
        AnimationUtils.loadAnimation(context, R.anim.list_item_place_item_animation_right)
    private val left: Animation =
        AnimationUtils.loadAnimation(context, R.anim.list_item_place_item_animation_left)
    /**
     * This is a public flag, so changing it from outside swaps which animation the next tap plays.
     */
    var isExpanded = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.list_item_fetch_item, this)
        // Binding must come before setupListeners and setupAnimation, which read the lateinit
        // views and would throw if they were unbound.
        ButterKnife.bind(this)
        setupListeners()
        setupAnimation()
    }

    private fun setupListeners() {
        right.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                removeView.visibility = View.GONE
                editItem.visibility = View.GONE
            }
        })
        left.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                removeView.visibility = View.VISIBLE
                editItem.visibility = View.VISIBLE
            }
        })
    }

    private fun setupAnimation() {
        rowLayout.setOnClickListener {
            rowLayoutClicked()
        }
    }

    /**
     * Example: from the default false, a tap plays left and sets true, and the controls appear
     * when left ends. A second tap plays right and hides them as it starts.
     */
    private fun rowLayoutClicked() {
        if (isExpanded) {
            rowLayout.startAnimation(right)
            isExpanded = false
        } else {
            rowLayout.startAnimation(left)
            isExpanded = true
        }
    }

}
