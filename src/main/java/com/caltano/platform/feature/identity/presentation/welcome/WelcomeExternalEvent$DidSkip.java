/*
 * A stateless welcome-screen external event, offered as one shared instance that compares equal to
 * any instance of its type.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import org.jetbrains.annotations.NotNull;

public final class WelcomeExternalEvent$DidSkip extends WelcomeExternalEvent {

    @NotNull
    public static final WelcomeExternalEvent$DidSkip INSTANCE = new WelcomeExternalEvent$DidSkip();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields, matching the type is enough; the class is final, so no subclass can
        // break this.
        return obj instanceof WelcomeExternalEvent$DidSkip;
    }

    public int hashCode() {
        return 1174699653;
    }

    @NotNull
    public String toString() {
        return "DidSkip";
    }
}
