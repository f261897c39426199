package com.caltano.platform.feature.inbox.pushnotifications

/**
 * Wraps a PushNotificationHandler supplied by the caller; it never creates one.
 */
internal class DefaultOptInStatusRemoteDataSource(private val handler: PushNotificationHandler)
