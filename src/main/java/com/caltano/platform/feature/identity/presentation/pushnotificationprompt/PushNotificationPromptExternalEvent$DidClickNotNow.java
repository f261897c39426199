/*
 * Fieldless push prompt event for the not-now click, exposed as a shared instance whose equality
 * rests only on its class.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class PushNotificationPromptExternalEvent$DidClickNotNow extends PushNotificationPromptExternalEvent {
    public static final PushNotificationPromptExternalEvent$DidClickNotNow instance = new PushNotificationPromptExternalEvent$DidClickNotNow();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationPromptExternalEvent$DidClickNotNow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so hashCode agrees with the type-only equals.
        return 1689395997;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DidClickNotNow";
    }
}
