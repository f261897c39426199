/*
 * External event that starts the authentication flow with three flags. Equals compares those
 * flags, while hashCode and toString also include justCheckNextAccountAction as a fixed false.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import app.dialog.DialogTextHelper;

import app.compose2.BooleanHashHelper;

import org.jetbrains.annotations.NotNull;

public final class AuthNavigationStartEvent
implements ExternalEvent {
    public final boolean startAuthorizedFlowOnFinish;
    public final boolean didSignOut;
    public final boolean isStartedFromWithinApp;

    /**
     * Defaults to finishing into the authorized flow, with no sign-out and not started from within
     * the app.
     */
    public AuthNavigationStartEvent() {
        this(true, false, false);
    }

    public AuthNavigationStartEvent(boolean bl, boolean bl2, boolean bl3) {
        this.startAuthorizedFlowOnFinish = bl;
        this.didSignOut = bl2;
        this.isStartedFromWithinApp = bl3;
    }

    @Override
    public final boolean equals(Object object) {
        block1: {
            // A same-reference match breaks out of the block to the shared return true; otherwise
            // all three flags must match.
            if (this == object) break block1;
            if (!(object instanceof AuthNavigationStartEvent)) return false;
            AuthNavigationStartEvent authNavigationStartEvent = (AuthNavigationStartEvent)object;
            if (this.startAuthorizedFlowOnFinish != authNavigationStartEvent.startAuthorizedFlowOnFinish) return false;
            if (this.didSignOut != authNavigationStartEvent.didSignOut) return false;
            if (this.isStartedFromWithinApp != authNavigationStartEvent.isStartedFromWithinApp) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // justCheckNextAccountAction is always false
        int n = BooleanHashHelper.hashBoolean(BooleanHashHelper.hashBoolean(Boolean.hashCode(this.startAuthorizedFlowOnFinish) * 31, 31, this.didSignOut), 31, false);
        // Example: with startAuthorizedFlowOnFinish true the seed is 1231 * 31 = 38161 before the
        // helper calls. This last step adds 1231 or 1237 for isStartedFromWithinApp.
        return Boolean.hashCode(this.isStartedFromWithinApp) + n;
    }

    @Override
    @NotNull
    public final String toString() {
        // The fixed justCheckNextAccountAction text sits in the literal, and the helper receives
        // the closing parenthesis and the last flag.
        return DialogTextHelper.appendWithFlag(")",
                new StringBuilder("AuthNavigationStartEvent(startAuthorizedFlowOnFinish=").append(this.startAuthorizedFlowOnFinish)
                .append(", didSignOut=").append(this.didSignOut).append(", justCheckNextAccountAction=false, isStartedFromWithinApp="),
                this.isStartedFromWithinApp);
    }
}
