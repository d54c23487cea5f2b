/*
 * Lists place menus for switching, one list_item_switch_menu_item row per PlaceMenu, refreshed as
 * a whole by updateData.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ListItemSwitchMenuItemBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.models.PlaceMenu

class SwitchMenuAdapter : RecyclerView.Adapter<ItemHolder>() {

    /**
     * Replaced, not mutated, by updateData, which stores the caller's list as given and redraws
     * every row.
     */
    private var list = listOf<PlaceMenu>()

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }


    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(parent.inflateWithBinding(R.layout.list_item_switch_menu_item)
                    as ListItemSwitchMenuItemBinding)

    override fun getItemCount() = list.size

    fun updateData(data: List<PlaceMenu>) {
        list = data

        notifyDataSetChanged()
    }

}
