/*
 * Lists place search results, passing each row its Place plus leading, trailing and last-row flags
 * computed from the current list.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.databinding.ListItemPlaceBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.utils.isLeading
import com.ellenia.fetch.app.utils.isTrailing

class PlaceSearchAdapter : RecyclerView.Adapter<PlaceViewHolder>() {

    private var places = listOf<Place>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PlaceViewHolder(
                    parent.inflateWithBinding(R.layout.list_item_place) as ListItemPlaceBinding
            )

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        // isLastIndex is true only for the final position, so a one-item list marks position 0 as
        // last.
        holder.bind(places[position], places.isLeading(position), places.isTrailing(position), position == places.lastIndex)
    }


    override fun getItemCount() = places.size

    fun getPlaceForPosition(position: Int) = places[position]

    fun updateData(data: List<Place>) {
        // Replaces the whole list and redraws every row; the list is stored as given.
        places = data

        notifyDataSetChanged()
    }

}
