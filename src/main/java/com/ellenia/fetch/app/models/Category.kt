package com.ellenia.fetch.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place search shortcut. Empty tags mean a free-text search for searchTerm; imageId is a
 * drawable resource.
 */
@Parcelize
data class Category(
    val name: String?,
    val searchTerm: String,
    val tags: Array<String> = arrayOf(),
    val imageId: Int = 0
) : Parcelable
