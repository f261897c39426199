/*
 * Fieldless NotSent opt-in request status, shared as one instance and equal to any other instance
 * of its class.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class OptInRequestStatus$NotSent extends OptInRequestStatus {
    public static final OptInRequestStatus$NotSent instance = new OptInRequestStatus$NotSent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptInRequestStatus$NotSent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value keeps hashCode in line with the class-only equals check.
        return 629822095;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NotSent";
    }
}
