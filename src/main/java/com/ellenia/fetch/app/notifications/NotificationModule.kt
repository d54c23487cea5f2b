package com.ellenia.fetch.app.notifications

import org.koin.dsl.module

/**
 * Its manager opens a screen that the app does not hold yet, so it is held out (held-out.txt)
 * and nothing is bound here until it compiles: single { FetchNotificationManager() }
 */
val notificationModule = module { }
