package com.ellenia.fetch.app

import com.ellenia.fetch.app.constants.UserType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** What the whole app shares: which app this build is, and the dispatcher view models collect on. */
val mainModule = module {
    // first throws when no UserType's rawValue equals the build flavor name. So every flavor must
    // be named "driver" or "customer".
    single { UserType.values().first { it.rawValue == BuildConfig.FLAVOR } }
    // Bound as an interface so a different dispatcher can be put in its place.
    single<CoroutineDispatcher> { Dispatchers.Main }
}
