/*
 * Handles data pushes and token changes from Firebase Cloud Messaging. Incoming data is parsed
 * into a PushNotificationData, which travels first as a local broadcast and, failing that, as a
 * notification extra. Token uploads are held in a CompositeDisposable that onDestroy clears.
 */
package com.ellenia.fetch.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.interactors.MainViewModelInteractor
import com.ellenia.fetch.app.models.PushNotificationData
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The app's Firebase Messaging service. A pushed fetch action (fetchId, fetchActionId, fetchActionType) goes to the
 * open fetch screen as a broadcast under PUSH_MESSAGE_INTENT_FILTER; with no such screen open it shows a
 * notification whose tap opens MainActivity with the data. A new token goes to the server, Mixpanel and Intercom.
 */
class FetchMessagingService : FirebaseMessagingService() {

    /**
     * Resolved by Koin on first use, not at construction.
     */
    private val interactor: MainViewModelInteractor by inject()
    private val disposables = CompositeDisposable()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A push with no fetchId, or a fetchId that is not a number, is dropped with nothing
        // shown; the action id defaults to 0 and the action type to an empty string.
        val fetchId = data[Constants.FETCH_ID]?.toIntOrNull() ?: return
        val push = PushNotificationData(fetchId, data[Constants.FETCH_ACTION_ID]?.toIntOrNull() ?: 0, data[Constants.FETCH_ACTION_TYPE] ?: "")
        val broadcast = Intent(Constants.PUSH_MESSAGE_INTENT_FILTER).putExtra(Constants.PUSH_NOTIFICATION_DATA, push)
        // sendBroadcast returns false when no registered receiver matches the filter; only then is
        // a system notification built.
        if (!LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)) {
            showNotification(push, message.notification)
        }
    }

    private fun showNotification(push: PushNotificationData, notification: RemoteMessage.Notification?) {
        val tap = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(Constants.PUSH_NOTIFICATION_DATA, push)
        // The fetchId serves as request code, so each fetch gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT swaps in the newest extras for that same fetch.
        val pendingIntent = PendingIntent.getActivity(this, push.fetchId, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channelId = getString(R.string.default_notification_channel_id)
        // Channels exist only from API 26; creating one that already exists leaves its importance
        // as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(channelId, "ForegroundChannel", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val built = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notification?.title ?: getString(R.string.app_name))
            .setContentText(notification?.body)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Using fetchId as the notification id makes a later push for the same fetch replace its
        // earlier notification instead of stacking.
        NotificationManagerCompat.from(this).notify(push.fetchId, built)
    }

    override fun onNewToken(token: String) {
        if (!UserRepository.isSignedIn()) return
        interactor.sendTokenToIntercom(application, token)
        // sendFcmToken runs only after updateDevice emits; failures are only logged.
        disposables.add(
            interactor.updateDevice(token)
                .switchMap { interactor.sendFcmToken(token) }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it) })
        )
    }

    override fun onDestroy() {
        // Disposes any token upload still running when the service stops.
        disposables.clear()
        super.onDestroy()
    }
}
