/*
 * Parcelable link from a place id to a menu id at an index, with an optional loaded menu.
 */
package com.ellenia.fetch.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceMenu(
    val placeId: Int,
    val menuId: Int,
    val index: Int,
    var menu: Vendor.Menu? = null
) : Parcelable
