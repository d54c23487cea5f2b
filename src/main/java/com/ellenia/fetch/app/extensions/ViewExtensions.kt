/*
 * Extension helpers for Android views: inflating plain and data-binding layouts under a parent,
 * tinting icons and backgrounds, loading images with Glide, estimating text line counts, showing
 * snackbars and switching visibility. Each function stands alone, with no state shared between
 * them, so they can be called in any order.
 */
package com.ellenia.fetch.app.extensions

import android.app.Activity
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.fetch.app.ui.widgets.RecyclerItemClickListener
import com.google.android.material.snackbar.Snackbar

/**
 * Attaches a RecyclerItemClickListener, built from this RecyclerView and the callback, as a child
 * attach-state listener; its third argument is passed as null.
 */
fun RecyclerView.addOnItemClick(listener: (position: Int, view: View) -> Unit) =
    this.addOnChildAttachStateChangeListener(RecyclerItemClickListener(this, listener, null))

//inflates new view with this ViewGroup as parent, without attaching it
fun <T : View> ViewGroup.inflate(layout: Int): T {
    // The cast is unchecked under type erasure, so a root view of another type fails only where
    // the caller first uses it as T.
    return LayoutInflater.from(context).inflate(layout, this, false) as T
}

//ViewDataBinding version
fun <T : ViewDataBinding> ViewGroup.inflateWithBinding(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false):T {
    // The parent supplies layout params; with the default attachToRoot of false, the caller must
    // add the binding's root itself.
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, attachToRoot);
}

//ViewDataBinding version for a fragment's view, inflated into its container
fun <T : ViewDataBinding> LayoutInflater.inflateWithBinding(@LayoutRes layoutRes: Int, parent: ViewGroup?, attachToRoot: Boolean = false): T {
    return DataBindingUtil.inflate(this, layoutRes, parent, attachToRoot)
}

fun Toolbar.setNavigationIconColor(@ColorRes color: Int) {
    // Does nothing when the toolbar has no navigation icon; the colour resource id is resolved to
    // a colour int first.
    navigationIcon?.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
}

/**
 * How many lines the text takes when drawn with this paint across the activity's width.
 */
fun Paint.getLineCount(activity: Activity, text: String): Int {
    val width = activity.resources.displayMetrics.widthPixels
    // Example: with a screen 1080 px wide and text measuring 2500 px, 2.31 rounds up to 3 lines;
    // empty text measures 0, and maxOf lifts it to 1.
    return maxOf(1, Math.ceil((measureText(text) / width).toDouble()).toInt())
}

fun ImageView.loadImage(url: String?, round: Boolean = false) {
    // A null or blank url returns early and leaves the current image in place.
    if (url == null || url.isBlank())
        return

    var glideRequest = Glide.with(this).load(url)
    if (round) {
        glideRequest = glideRequest.apply(RequestOptions.circleCropTransform())
    }
    glideRequest.into(this)
}

fun ImageView.loadImage(id: Int, round: Boolean = false) {
    // An id of 0 is taken as no resource, and the current image stays.
    if (id == 0)
        return

    var glideRequest = Glide.with(this).load(id)
    if (round) {
        glideRequest = glideRequest.apply(RequestOptions.circleCropTransform())
    }
    glideRequest.into(this)
}

//sets PorterDuff filter on iv
fun ImageView.setColor(color: Int) {
    // mutate() comes before the filter, so other views using the same resource keep their colour.
    this.drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
}

//sets PorterDuff filter on the background drawable of a view
fun View.setColor(color: Int) {
    this.background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
}

fun View.setBackColor(color: Int) {
    // Unlike setColor, this takes a colour resource id, not a colour int.
    setBackgroundColor(context.resources.getColor(color))
}

fun View.loadAnimatedBackground(drawableResource: Int) {
    // The resource must inflate to an AnimationDrawable, or the cast on the next line throws.
    this.setBackgroundResource(drawableResource)
    (this.background as AnimationDrawable).start()
}

fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, listener: View.OnClickListener? = null, actionText: String? = null): Snackbar {
    val snack = Snackbar.make(this, message, length)
    if (listener != null) {
        // An action is added only with a listener; its label falls back to "Retry" when actionText
        // is null or blank.
        snack.setAction(if (actionText.isNullOrBlank()) "Retry" else "$actionText", listener)
    }
    snack.show()
    return snack
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.showOrHide(show: Boolean) {
    if (show) this.show()
    else this.hide()
}
