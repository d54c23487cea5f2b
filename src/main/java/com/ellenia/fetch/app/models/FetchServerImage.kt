package com.ellenia.fetch.app.models

/**
 * Image model
 */
// region ==== DATA OBJECT ====
data class FetchServerImage(var photoUrl: String? = null, var id: Long = -1, var label: String = "")
// endregion
