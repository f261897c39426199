/*
 * Maps a boolean opt-in choice onto the handler's opt-in or opt-out call.
 */
package com.caltano.platform.feature.inbox.pushnotifications

class DefaultOptInStatusRemoteDataSource(private val handler: PushNotificationHandler) {
    fun setOptInStatus(optInStatus: Boolean) {
        if (optInStatus) handler.setOptIn() else handler.setOptOut()
    }
}
