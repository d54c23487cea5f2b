/*
 * Koin binding: one shared OnboardingManager built from an injected dependency.
 */
package com.ellenia.fetch.app.onboarding

import org.koin.dsl.module

val onboardingModule = module {
    single { OnboardingManager(get()) }
}
