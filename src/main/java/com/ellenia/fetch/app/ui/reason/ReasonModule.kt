/*
 * A Koin module that gives every injection of ReasonManager one shared instance.
 */
package com.ellenia.fetch.app.ui.reason

import org.koin.dsl.module

val reasonModule = module {
    single { ReasonManager() }
}
