/*
 * Shows an array of strings, one data-bound row each. Callers swap the whole array with updateData
 * and map a tapped position back to its string with getItemForPosition.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.databinding.ItemBottomSheetBinding

/**
 * The rows of a bottom sheet: one string each, shown through item_bottom_sheet.
 */
class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetAdapter.ItemHolder>() {

    private var list: Array<String> = arrayOf()

    fun updateData(list: Array<String>) {
        this.list = list
        // The whole list is redrawn, since the new array carries no per-row changes.
        notifyDataSetChanged()
    }

    /**
     * A position outside the current array throws, for example one kept from before a shorter
     * updateData.
     */
    fun getItemForPosition(position: Int): String = list[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.item = list[position]
        // Applying the binding at once gives the row its text before it is measured, rather than
        // on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    class ItemHolder(val binding: ItemBottomSheetBinding) : RecyclerView.ViewHolder(binding.root)
}
