/*
 * Koin binding: one shared Logger built with the injected ErrorReporter.
 */
package com.ellenia.fetch.app.logging

import org.koin.dsl.module

val loggingModule = module {
    single { Logger(get()) }
}
