/*
 * A stateless welcome-screen intent, offered as one shared instance that compares equal to any
 * instance of its type.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import org.jetbrains.annotations.NotNull;

public final class WelcomeIntent$OnSkipPressed extends WelcomeIntent {

    @NotNull
    public static final WelcomeIntent$OnSkipPressed INSTANCE = new WelcomeIntent$OnSkipPressed();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, equality reduces to a type check.
        return obj instanceof WelcomeIntent$OnSkipPressed;
    }

    public int hashCode() {
        return -306373588;
    }

    @NotNull
    public String toString() {
        return "OnSkipPressed";
    }
}
