/*
 * Fieldless Sending opt-in request status, offered as one shared instance that compares equal to
 * any instance of its class.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class OptInRequestStatus$Sending extends OptInRequestStatus {
    public static final OptInRequestStatus$Sending instance = new OptInRequestStatus$Sending();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptInRequestStatus$Sending)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, so hashing agrees with equality decided by class alone.
        return 481050846;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Sending";
    }
}
