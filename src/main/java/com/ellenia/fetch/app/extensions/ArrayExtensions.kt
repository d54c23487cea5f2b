package com.ellenia.fetch.app.extensions

import org.json.JSONArray

/**
 * The tags as one value for an analytics event, for example "pizza, wings".
 */
fun Array<String>.asString(): String {
    // An empty array gives an empty string.
    return joinToString(", ")
}

/**
 * The tags as the search bar shows them.
 */
fun Array<String>.tagsToString(): String {
    return joinToString(", ")
}

/**
 * The categories as one value for an analytics event.
 */
fun formattedCategoriesString(categories: Array<String>): String {
    return categories.joinToString(", ")
}

/**
 * A place's "categories" array as a list of names.
 */
fun JSONArray.toCategoryGroupList(): List<String> {
    // An empty array gives an empty list; entries keep their order.
    return (0 until length()).map { getString(it) }
}
