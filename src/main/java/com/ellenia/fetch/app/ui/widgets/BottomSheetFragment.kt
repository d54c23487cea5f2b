/*
 * A bottom-sheet dialog lists the strings of one string-array resource and passes taps to a
 * BottomSheetViewModel. newInstance stores the array id in the arguments, onCreate reads it back
 * and gets the view model, and setupUI builds the list once the activity is created. Because the
 * view model comes from the host activity, the activity can observe the clicked item through the
 * same instance.
 */
package com.ellenia.fetch.app.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.addOnItemClick
import com.ellenia.fetch.app.ui.adapters.BottomSheetAdapter
import com.ellenia.fetch.app.ui.viewmodels.BottomSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment : BottomSheetDialogFragment() {

  private lateinit var viewModel: BottomSheetViewModel
  private lateinit var bottomSheetAdapter: BottomSheetAdapter
  /**
   * -1 means no array; getList then yields an empty list.
   */
  private var arrayId: Int = -1

  companion object {
    fun newInstance(@ArrayRes arrayResourceId: Int) = BottomSheetFragment().apply {
      arguments = bundleOf("bottomSheetArrayId" to arrayResourceId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The -1 default covers both missing arguments and a missing key.
    arrayId = arguments?.getInt("bottomSheetArrayId", -1) ?: -1

    // Scoped to the activity rather than the fragment, so the click outlives this dialog and
    // reaches the activity's observers.
    viewModel = ViewModelProviders.of(activity as AppCompatActivity).get(BottomSheetViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onCreateView, so view is already set when setupUI dereferences it.
    setupUI()
  }

  private fun setupUI() {

    bottomSheetAdapter = BottomSheetAdapter()
    bottomSheetAdapter.updateData(list = getList())

    view!!.findViewById<RecyclerView>(R.id.recyclerView)
      .apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = bottomSheetAdapter
      }
      .addOnItemClick { position, _ ->
        val item = bottomSheetAdapter.getItemForPosition(position = position)
        viewModel.onItemClicked(item = item)
      }
  }

  private fun getList(): Array<String> {
    val stringArray: Array<String>

    // Valid resource ids are positive, so any id of zero or below is treated as absent.
    if (arrayId > 0) {
      stringArray = resources.getStringArray(arrayId)
    } else {
      stringArray = arrayOf()
    }
    return stringArray
  }

  fun updateList(arrayId: Int) {
    // Only stores the id; getList reads it when setupUI next builds the adapter.
    this.arrayId = arrayId
  }
}
