/*
 * Koin module providing one shared Branch instance and the DeepLinkManager built from it.
 */
package com.ellenia.fetch.app.deeplinks

import io.branch.referral.Branch
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val deepLinkModule = module {
    single { Branch.getAutoInstance(androidContext()) }
    single<DeepLinkManager> { RealDeepLinkManager(get()) }
}
