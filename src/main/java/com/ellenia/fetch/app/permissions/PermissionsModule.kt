package com.ellenia.fetch.app.permissions

import org.koin.dsl.module

/** PermissionsManager has no implementation in the app yet, so nothing is bound here. */
val permissionsModule = module { }
