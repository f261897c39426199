/*
 * Stateless push prompt intent signalling the permission was enabled, shared as one instance and
 * equal to any other of its class.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class PushNotificationPromptIntent$OnPermissionEnabled extends PushNotificationPromptIntent {
    public static final PushNotificationPromptIntent$OnPermissionEnabled instance = new PushNotificationPromptIntent$OnPermissionEnabled();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationPromptIntent$OnPermissionEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash for every instance, matching equals, which ignores everything but the type.
        return 817771635;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnPermissionEnabled";
    }
}
