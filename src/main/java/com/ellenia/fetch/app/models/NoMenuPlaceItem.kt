package com.ellenia.fetch.app.models

// Data object to represent a place item.
data class NoMenuPlaceItem(var text: String = "", var imageId: Int = 0, var imageUrl: String = "")
