/*
 * Fieldless Failed opt-in request status, shared as one instance; equality depends only on the
 * class, and toString returns the bare name.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import org.jetbrains.annotations.NotNull;

public final class OptInRequestStatus$Failed extends OptInRequestStatus {
    public static final OptInRequestStatus$Failed instance = new OptInRequestStatus$Failed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptInRequestStatus$Failed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, so every instance hashes alike, as equals requires when all instances
        // compare equal.
        return -1330328007;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Failed";
    }
}
