/*
 * Fieldless Successful opt-in request status, offered as one shared instance; any two instances of
 * the class are equal.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class OptInRequestStatus$Successful extends OptInRequestStatus {
    public static final OptInRequestStatus$Successful instance = new OptInRequestStatus$Successful();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptInRequestStatus$Successful)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A single fixed hash for all instances keeps hashCode consistent with equals.
        return 1132365462;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Successful";
    }
}
