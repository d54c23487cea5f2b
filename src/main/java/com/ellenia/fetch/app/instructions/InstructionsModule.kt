/*
 * Koin module providing one shared InstructionsManager, built from one resolved dependency.
 */
package com.ellenia.fetch.app.instructions

import org.koin.dsl.module

val instructionsModule = module {
    single { InstructionsManager(get()) }
}
