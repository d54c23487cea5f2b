/*
 * Shows a list of place menus, one view_menu row each, and lets callers look up the PlaceMenu
 * behind a position. The click listener is handed to each holder when it is created, while the
 * menu data is pushed in on each bind.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ViewMenuBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.models.PlaceMenu
import com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener

class PlaceMenuAdapter : RecyclerView.Adapter<PlaceMenuAdapter.ItemHolder>() {

    private var placeMenus = listOf<PlaceMenu>()
    /**
     * Read only in onCreateViewHolder, so it has to be set before rows are created; holders
     * already made keep the earlier value.
     */
    var menuItemClickedListener: PlaceMenuItemClickListener? = null

    override fun getItemCount() = placeMenus.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(placeMenus[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            (parent.inflateWithBinding(R.layout.view_menu) as ViewMenuBinding)
                    .let { ItemHolder(it, menuItemClickedListener) }

    fun updateData(data: List<PlaceMenu>) {
        // Stored as given, not copied, and every row is redrawn.
        placeMenus = data
        notifyDataSetChanged()
    }

    fun getPlaceMenuForPosition(position: Int) = placeMenus[position]

    class ItemHolder(private val binding: ViewMenuBinding,
                     private val listener: PlaceMenuItemClickListener?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(placeMenu: PlaceMenu) {
            // A PlaceMenu with no menu clears the row's name and items.
            binding.menu = placeMenu.menu
            binding.listener = listener
            binding.adapterPosition = adapterPosition
        }

    }
}
