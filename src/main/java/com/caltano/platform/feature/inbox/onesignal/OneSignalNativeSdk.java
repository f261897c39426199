/*
 * Joins the inbox SDK and push handler contracts for OneSignal and overrides the support check to
 * report the inbox as unsupported.
 */
package com.caltano.platform.feature.inbox.onesignal;

import com.caltano.platform.feature.inbox.external.MessageInboxSdk;
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler;

public interface OneSignalNativeSdk extends MessageInboxSdk, PushNotificationHandler {
    /**
     * The OneSignal SDK doesn't support the message inbox.
     */
    @Override
    default boolean isMessageInboxSupported() {
        return false;
    }
}
