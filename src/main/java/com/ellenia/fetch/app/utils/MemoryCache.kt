/*
 * Keeps bitmaps by string key behind soft references in a synchronized map, so the collector may
 * reclaim them under memory pressure and get then returns null.
 */
package com.ellenia.fetch.app.utils

import android.graphics.Bitmap

import java.lang.ref.SoftReference
import java.util.Collections
import java.util.HashMap

class MemoryCache {
    private val cache: MutableMap<String, SoftReference<Bitmap>> =
        Collections.synchronizedMap(HashMap())

    operator fun get(id: String): Bitmap? {
        return if (!cache.containsKey(id)) null else cache[id]?.get()
    }

    fun put(id: String, bitmap: Bitmap) {
        cache[id] = SoftReference(bitmap)
    }

    fun clear() {
        cache.clear()
    }
}
