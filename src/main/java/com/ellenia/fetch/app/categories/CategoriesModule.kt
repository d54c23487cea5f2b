package com.ellenia.fetch.app.categories

import org.koin.dsl.module

/** The app has no category classes yet, so nothing is bound here. */
val categoriesModule = module { }
