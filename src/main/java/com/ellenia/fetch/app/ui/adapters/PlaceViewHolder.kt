/*
 * Binds one place search row, pushing the place, its position and its leading, trailing and
 * last-row flags into the layout and applying them at once.
 */
package com.ellenia.fetch.app.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.databinding.ListItemPlaceBinding
import com.ellenia.fetch.app.models.Place

class PlaceViewHolder(private val binding: ListItemPlaceBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(place: Place, isLeading: Boolean, isTrailing: Boolean, isLastIndex: Boolean) {

        binding.place = place

        binding.index = adapterPosition

        binding.isLastIndex = isLastIndex

        binding.isLeading = isLeading

        binding.isTrailing = isTrailing

        binding.executePendingBindings()
    }
}
