/*
 * Inflates its data-binding layout into itself when built and shows the given Stop through that
 * binding; setupViews has an empty body.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.databinding.ViewActiveFetchMapItemBinding
import com.ellenia.fetch.app.models.Vendor

class ActiveFetchMapItemView(context: Context) : FrameLayout(context) {
  lateinit var binding: ViewActiveFetchMapItemBinding

  init {
    // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and binding is
    // set before any bindView call.
    binding = ViewActiveFetchMapItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
  }

  fun setupViews(itemOptionsGroup: Vendor.MenuItemOptionGroup) {
  }

  fun bindView(stop: Stop) {
    binding.stop = stop
  }
}
