/*
 * Events the push notification prompt reports outward: the shopper chose to enable notifications,
 * or chose not now.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class PushNotificationPromptExternalEvent : ExternalEvent {
    public data object DidClickEnableNotifications : PushNotificationPromptExternalEvent()

    public data object DidClickNotNow : PushNotificationPromptExternalEvent()
}
