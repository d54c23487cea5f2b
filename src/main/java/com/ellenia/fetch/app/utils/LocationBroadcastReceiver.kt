/*
 * Passes every received broadcast, with its possibly null context and intent, to the listener
 * given at construction. Reading the intent is left to that listener.
 */
package com.ellenia.fetch.app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocationBroadcastReceiver(private val listener: LocationUpdateListener) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onLocationReceived(context, intent)
    }

    interface LocationUpdateListener {
        fun onLocationReceived(context: Context?, intent: Intent?)
    }

}
