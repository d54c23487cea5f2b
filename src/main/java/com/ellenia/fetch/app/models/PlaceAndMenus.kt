/*
 * Parcelable bundle of a place, its category and its menus, with parceling generated by
 * @Parcelize.
 */
package com.ellenia.fetch.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceAndMenus(
    val place: Place,
    val category: String,
    val placeMenus: List<PlaceMenu>
) : Parcelable
