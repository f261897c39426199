/*
 * Implements push token registration by forwarding each register call straight to
 * PushNotificationHandler.registerPushToken, adding no logic of its own.
 */
package com.caltano.platform.feature.inbox.data.source

import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler

public class DefaultPushTokenRemoteDataSource(
    private val pushNotificationHandler: PushNotificationHandler
) : PushTokenRemoteDataSource {
    override fun register() {
        pushNotificationHandler.registerPushToken()
    }
}
