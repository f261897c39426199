/*
 * A stateless welcome-screen intent, offered as one shared instance that compares equal to any
 * instance of its type.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import org.jetbrains.annotations.NotNull;

public final class WelcomeIntent$OnSkipConfirmedPressed extends WelcomeIntent {

    @NotNull
    public static final WelcomeIntent$OnSkipConfirmedPressed INSTANCE = new WelcomeIntent$OnSkipConfirmedPressed();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, equality reduces to a type check, which the final class keeps sound for
        // all instances.
        return obj instanceof WelcomeIntent$OnSkipConfirmedPressed;
    }

    public int hashCode() {
        return -897367303;
    }

    @NotNull
    public String toString() {
        return "OnSkipConfirmedPressed";
    }
}
