/*
 * A card that inflates a bottom-sheet layout with a RecyclerView, fills it from a string-array
 * resource and reports taps to an optional listener. The caller must call setupList before the
 * list shows anything, and may register the listener before or after that.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ArrayRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.addOnItemClick
import com.ellenia.fetch.app.ui.adapters.BottomSheetAdapter

class BottomSheetView : CardView {

  /**
   * Null until a listener is added; taps made before then are ignored.
   */
  private var listener: BottomSheetItemClickListener? = null
  private lateinit var bottomSheetAdapter: BottomSheetAdapter

  /**
   * Each constructor inflates the same layout into this card, so the RecyclerView exists however
   * the view is created.
   */
  constructor(context: Context) : super(context) {
    View.inflate(context, R.layout.layout_bottom_sheet, this)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    View.inflate(context, R.layout.layout_bottom_sheet, this)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    View.inflate(context, R.layout.layout_bottom_sheet, this)
  }

  public fun addBottomSheetItemClickListener(bottomSheetItemClickListener: BottomSheetItemClickListener) {
    listener = bottomSheetItemClickListener
  }

  /**
   * Builds a new adapter each call; bottomSheetAdapter stays uninitialized until the first call.
   */
  public fun setupList(@ArrayRes arrayId: Int) {

    bottomSheetAdapter = BottomSheetAdapter().apply { updateData(getList(arrayId = arrayId)) }

    findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = bottomSheetAdapter
    }.addOnItemClick { position, _ ->
      val item = bottomSheetAdapter.getItemForPosition(position = position)
      // The listener is read at tap time, so one set after setupList still receives clicks.
      listener?.onBottomSheetItemClicked(item = item)
    }
  }

  private fun getList(@ArrayRes arrayId: Int): Array<String> {
    val stringArray: Array<String>

    // A zero or negative id gives an empty list, not a resource lookup failure.
    if (arrayId > 0) {
      stringArray = resources.getStringArray(arrayId)
    } else {
      stringArray = arrayOf()
    }
    return stringArray
  }
}
