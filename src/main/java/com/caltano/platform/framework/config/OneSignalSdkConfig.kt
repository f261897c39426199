/*
 * Serializable OneSignal SDK settings; decoding needs both fields, since neither has a default.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class OneSignalSdkConfig(
    val appId: String,
    val notificationLogLevel: NotificationLogLevel
)
