/*
 * A stateless welcome-screen intent, offered as one shared instance that compares equal to any
 * instance of its type.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import org.jetbrains.annotations.NotNull;

public final class WelcomeIntent$OnSkipCanceledPressed extends WelcomeIntent {

    @NotNull
    public static final WelcomeIntent$OnSkipCanceledPressed INSTANCE = new WelcomeIntent$OnSkipCanceledPressed();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, equality reduces to a type check, which the final class keeps sound.
        return obj instanceof WelcomeIntent$OnSkipCanceledPressed;
    }

    public int hashCode() {
        return 843110227;
    }

    @NotNull
    public String toString() {
        return "OnSkipCanceledPressed";
    }
}
