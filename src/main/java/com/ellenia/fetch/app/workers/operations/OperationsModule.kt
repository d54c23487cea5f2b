/*
 * Registers two Koin singletons: the application's WorkManager, and one PurchaseOperations whose
 * constructor argument Koin resolves.
 */
package com.ellenia.fetch.app.workers.operations

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val operationsModule = module {
    single { WorkManager.getInstance(androidContext()) }
    single { PurchaseOperations(get()) }
}
