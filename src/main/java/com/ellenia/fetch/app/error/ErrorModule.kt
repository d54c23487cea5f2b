/*
 * Koin module binding ErrorReporter to a single RealErrorReporter for the whole app.
 */
package com.ellenia.fetch.app.error

import org.koin.dsl.module

val errorModule = module {
    single<ErrorReporter> { RealErrorReporter() }
}
