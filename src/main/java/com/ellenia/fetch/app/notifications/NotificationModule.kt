/*
 * Koin binding: one FetchNotificationManager shared across the app.
 */
package com.ellenia.fetch.app.notifications

import org.koin.dsl.module

val notificationModule = module {
    single { FetchNotificationManager() }
}
