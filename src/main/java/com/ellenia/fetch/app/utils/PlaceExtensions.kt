/*
 * Extensions that classify a Place by type, open state, section and tag, find where runs of equal
 * sections begin and end in a place list, and build a Place from an Address.
 */
package com.ellenia.fetch.app.utils

import android.app.Application
import android.location.Location

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.models.Place

import org.koin.core.context.GlobalContext

/**
 * Partner places are keyed by id and all others by name, so two non-partner places with the same
 * name share one key.
 */
fun Place.getKeyForCheckoutPlace() : String = if (this.isPartner()) this.placeId.toString() else this.name

fun Place.isOpen() = openState != "closed"

fun Place.isPartner() = type.contentEquals("partner") || type.contentEquals("premium")

fun Place.isDefault() = section.contentEquals("default")

fun Place.isPromoted() = section.contentEquals("promoted")

fun Place.isClosed() = section.contentEquals("closed")

/**
 * Position 0 always leads; any other position leads when its section differs from the one before,
 * marking the start of a run of equal sections.
 */
fun List<Place>.isLeading(position: Int) : Boolean {
    if (position == 0) return true
    return !get(position - 1).section.contentEquals(get(position).section)
}

fun List<Place>.isTrailing(position: Int) : Boolean {
    // The last index always trails; otherwise a place trails when the next one has a different
    // section.
    if (position == this.indices.last) return true

    if (size > 1) return !get(position).section.contentEquals(get(position + 1).section)

    return true
}

fun Place.isBiDirectional(): Boolean {
    // Without a running Koin context there is no application, so the tag is compared against null
    val application = GlobalContext.getKoinApplicationOrNull()?.koin?.get<Application>()

    return this.tags.contentEquals(
        application?.getString(
            R.string.bidirectional_tag
        )
    )
}

fun Address.addressToPlace() : Place {
    val location = Location("")

    location.latitude = latitude
    location.longitude = longitude

    // Only coordinates, address, name and instructions carry over; every other Place field keeps
    // its default.
    return Place(
        location = location,
        address = address,
        name = name,
        instructions = instructions
    )
}
