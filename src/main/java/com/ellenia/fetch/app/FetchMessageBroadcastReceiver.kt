/*
 * Forwards every broadcast it receives, with the possibly null context and intent, to the listener
 * given at construction. Registration and the intent filter are left to the caller.
 */
package com.ellenia.fetch.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FetchMessageBroadcastReceiver(private val listener: FetchMessageListener) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onFetchMessageReceived(context, intent)
    }

    interface FetchMessageListener {
        fun onFetchMessageReceived(context: Context?, intent: Intent?)
    }
}
