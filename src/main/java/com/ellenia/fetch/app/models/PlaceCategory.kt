/*
 * Pairs a place with a category label; unlike PlaceAndMenus it is not Parcelable.
 */
package com.ellenia.fetch.app.models

data class PlaceCategory(
    val place: Place,
    val category: String
)
