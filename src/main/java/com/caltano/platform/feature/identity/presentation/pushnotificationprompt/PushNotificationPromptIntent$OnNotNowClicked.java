/*
 * Stateless push prompt intent for the not-now click, shared as one instance; any instance of this
 * class equals any other.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class PushNotificationPromptIntent$OnNotNowClicked extends PushNotificationPromptIntent {
    public static final PushNotificationPromptIntent$OnNotNowClicked instance = new PushNotificationPromptIntent$OnNotNowClicked();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationPromptIntent$OnNotNowClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with the class-only equals.
        return 55669285;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnNotNowClicked";
    }
}
