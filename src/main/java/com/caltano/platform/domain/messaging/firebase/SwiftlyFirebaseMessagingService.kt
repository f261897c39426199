/*
 * Passes Firebase push messages and token refreshes to the Exponea and Airship SDKs, each only
 * when the app configuration holds that SDK's config; with both set, each event reaches both.
 */
package com.caltano.platform.domain.messaging.firebase

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SwiftlyFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved from Koin on first use and then reused; the synchronized lazy lets concurrent first
     * calls share one lookup.
     */
    private val appConfigProvider: Lazy<AppConfigurationProvider> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Fetched only the first time Exponea handles a message, because only that call needs it.
     */
    private val notificationManager: Lazy<NotificationManager> = lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (appConfigProvider.value.sdkConfiguration.bloomreachConfig != null) {
            Exponea.handleRemoteMessage(applicationContext, message.data, notificationManager.value)
        }
        if (appConfigProvider.value.sdkConfiguration.airshipConfig != null) {
            // The synchronous call returns once Airship has processed the message.
            AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
        }
    }

    override fun onNewToken(token: String) {
        if (appConfigProvider.value.sdkConfiguration.bloomreachConfig != null) {
            Exponea.handleNewToken(applicationContext, token)
        }
        if (appConfigProvider.value.sdkConfiguration.airshipConfig != null) {
            AirshipFirebaseIntegration.processNewToken(applicationContext, token)
        }
    }
}
