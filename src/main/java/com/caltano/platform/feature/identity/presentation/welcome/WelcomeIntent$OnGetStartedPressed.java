/*
 * Welcome-screen intent for pressing get-started, carrying one flag. Equality and hashing use only
 * that flag.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class WelcomeIntent$OnGetStartedPressed extends WelcomeIntent {
    /**
     * Immutable once constructed, so intents can be compared and hashed safely after they are
     * dispatched.
     */
    public final boolean forceOIDCCreate;

    public WelcomeIntent$OnGetStartedPressed(boolean forceOIDCCreate) {
        this.forceOIDCCreate = forceOIDCCreate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the flags match; OnGetStartedPressed(true) and
        // OnGetStartedPressed(false) are different intents.
        return (obj instanceof WelcomeIntent$OnGetStartedPressed) && this.forceOIDCCreate == ((WelcomeIntent$OnGetStartedPressed) obj).forceOIDCCreate;
    }

    public int hashCode() {
        // Gives 1231 for true and 1237 for false, in step with equals.
        return Boolean.hashCode(this.forceOIDCCreate);
    }

    @NotNull
    public String toString() {
        return b_2.a("OnGetStartedPressed(forceOIDCCreate=", ")", this.forceOIDCCreate);
    }
}
