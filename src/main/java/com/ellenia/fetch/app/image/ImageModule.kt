/*
 * Koin module holding single shared caches and image loaders, their constructor arguments resolved
 * by type through get().
 */
package com.ellenia.fetch.app.image

import com.ellenia.fetch.app.utils.ImageLoader
import com.ellenia.fetch.app.utils.MemoryCache
import org.koin.dsl.module

val imageModule = module {
    single { UrlMemoryCache() }
    single { ImageUrlLoader(get(), get()) }
    single { MemoryCache() }
    single { ImageLoader(get(), get()) }
}
