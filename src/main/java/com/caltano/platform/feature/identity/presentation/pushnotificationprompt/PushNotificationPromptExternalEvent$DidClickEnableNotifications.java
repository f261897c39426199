/*
 * Fieldless push prompt event for the enable-notifications click, exposed as a shared instance;
 * equals matches any instance of the class, and toString returns the bare event name.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class PushNotificationPromptExternalEvent$DidClickEnableNotifications extends PushNotificationPromptExternalEvent {
    public static final PushNotificationPromptExternalEvent$DidClickEnableNotifications instance = new PushNotificationPromptExternalEvent$DidClickEnableNotifications();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationPromptExternalEvent$DidClickEnableNotifications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every equal instance hashing alike.
        return 1690596939;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DidClickEnableNotifications";
    }
}
