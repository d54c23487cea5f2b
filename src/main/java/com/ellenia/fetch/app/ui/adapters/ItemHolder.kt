/*
 * Shows one PlaceMenu in a row by writing its inner menu's name into the category text; a null
 * menu leaves that text empty.
 */
package com.ellenia.fetch.app.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.databinding.ListItemSwitchMenuItemBinding
import com.ellenia.fetch.app.models.PlaceMenu

/**
 * A row of SwitchMenuAdapter: the menu's name.
 */
class ItemHolder(private val binding: ListItemSwitchMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(menu: PlaceMenu) {
        binding.category.text = menu.menu?.name
    }
}
