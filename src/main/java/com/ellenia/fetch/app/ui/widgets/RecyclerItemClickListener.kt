package com.ellenia.fetch.app.ui.widgets

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each child of [recyclerView] click (and, when given, long-click) listeners as it attaches,
 * reporting the child's adapter position.
 */
class RecyclerItemClickListener(
    private val recyclerView: RecyclerView,
    private val onClick: (position: Int, view: View) -> Unit,
    private val onLongClick: ((position: Int, view: View) -> Unit)?
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // The position is read at click time and is NO_POSITION (−1) while the item is being
        // removed.
        view.setOnClickListener { onClick(recyclerView.getChildAdapterPosition(it), it) }
        onLongClick?.let { longClick ->
            view.setOnLongClickListener {
                longClick(recyclerView.getChildAdapterPosition(it), it)
                // Returning true consumes the long click, so no click follows it.
                true
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Listeners are dropped on detach, and onClick is set again on the next attach.
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}
