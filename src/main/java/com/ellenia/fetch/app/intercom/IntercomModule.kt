package com.ellenia.fetch.app.intercom

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient
import org.koin.dsl.module

/** Intercom's client exists once FetchApplication has initialised Intercom. */
val intercomModule = module {
    // Koin singles are created on first injection, so Intercom.client() runs then, after
    // Intercom's initialisation.
    single { Intercom.client() }
    single<IntercomManager> { RealIntercomManager(get()) }
    single { ContactManager(get()) }
    single { IntercomPushClient() }
}
