/*
 * Fills the footer row of a menu-item list from a nullable view model, an item count and two
 * nullable click listeners, and hides the ticker while editing.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.databinding.ListItemMenuItemFooterBinding
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.ui.listeners.TickerClickListener
import com.ellenia.fetch.app.ui.viewmodels.MenuItemViewModel

class Footer(private val binding: ListItemMenuItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: MenuItemViewModel?, itemCount: Int, listener: TickerClickListener?,
             instructionsListener : View.OnClickListener?, editing: Boolean = false) {
        binding.viewModel = viewModel
        binding.tickerView.listener = listener
        binding.instructions.setOnClickListener(instructionsListener)
        // A null view model or an unset instructions value writes empty text, so a recycled footer
        // never keeps old instructions.
        binding.instructions.text = viewModel?.instructions?.value ?: ""
        binding.count = itemCount
        binding.tickerView.showOrHide(!editing)
        binding.executePendingBindings()
    }
}
