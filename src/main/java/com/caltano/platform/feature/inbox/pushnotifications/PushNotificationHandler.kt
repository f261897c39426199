/*
 * Defines the push notification operations the inbox relies on.
 */
package com.caltano.platform.feature.inbox.pushnotifications

import app.sdk.WebViewNavigationLambda

public interface PushNotificationHandler {
    public fun start()
    public fun setOptIn()
    public fun setOptOut()
    public fun registerPushToken()
    /**
     * Implementations that do not support action listeners can leave this empty default.
     */
    public fun addOnActionListener(listener: WebViewNavigationLambda) { /* no-op by default*/ }
}
