/*
 * Synchronized map from image id to URL that holds each URL through a SoftReference, so the
 * collector may drop entries under memory pressure.
 */
package com.ellenia.fetch.app.image

import java.lang.ref.SoftReference
import java.util.Collections
import java.util.HashMap

class UrlMemoryCache {

    private val cache: MutableMap<Int, SoftReference<String>> =
        Collections.synchronizedMap(HashMap())

    fun get(id: Int): String? {
        if (!cache.containsKey(id))
        //item not found
            return null

        // Returns null both for an absent id and for a cleared reference; cleared entries remain
        // in the map.
        return cache[id]?.get()
    }

    fun put(id: Int, url: String) {
        cache[id] = SoftReference(url)
    }

    fun clear() {
        cache.clear()
    }
}
