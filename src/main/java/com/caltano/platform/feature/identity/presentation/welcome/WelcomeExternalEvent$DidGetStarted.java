/*
 * External event for the welcome screen's get-started action, carrying one flag. Equality and
 * hashing use only that flag.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class WelcomeExternalEvent$DidGetStarted extends WelcomeExternalEvent {
    /**
     * Immutable once constructed, so events can be compared and hashed safely after they are
     * emitted.
     */
    public final boolean forceOIDCCreate;

    public WelcomeExternalEvent$DidGetStarted(boolean forceOIDCCreate) {
        this.forceOIDCCreate = forceOIDCCreate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal only when their flags match, so DidGetStarted(true) never equals
        // DidGetStarted(false).
        return (obj instanceof WelcomeExternalEvent$DidGetStarted) && this.forceOIDCCreate == ((WelcomeExternalEvent$DidGetStarted) obj).forceOIDCCreate;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which agrees with equals.
        return Boolean.hashCode(this.forceOIDCCreate);
    }

    @NotNull
    public String toString() {
        return b_2.a("DidGetStarted(forceOIDCCreate=", ")", this.forceOIDCCreate);
    }
}
