/*
 * Immutable external event that starts the OIDC auth flow with four flags. Equals compares all
 * four, and hashCode and toString both take them in declaration order.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import app.compose2.BooleanHashHelper;

import app.text.FlaggedTextAppender;

import org.jetbrains.annotations.NotNull;

public final class OIDCAuthStartEvent
implements ExternalEvent {
    public final boolean startAuthorizedFlowOnFinish;
    public final boolean didSignOut;
    public final boolean forceCreateAccount;
    public final boolean isStartedFromWithinApp;

    /**
     * Arguments map to fields in declaration order, so swapping two boolean arguments still
     * compiles but changes the event.
     */
    public OIDCAuthStartEvent(boolean startAuthorizedFlowOnFinish, boolean didSignOut, boolean forceCreateAccount, boolean isStartedFromWithinApp) {
        this.startAuthorizedFlowOnFinish = startAuthorizedFlowOnFinish;
        this.didSignOut = didSignOut;
        this.forceCreateAccount = forceCreateAccount;
        this.isStartedFromWithinApp = isStartedFromWithinApp;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; any other type, and null, fails the instanceof
        // check and gives false.
        if (this == object) return true;
        if (!(object instanceof OIDCAuthStartEvent)) return false;
        OIDCAuthStartEvent oIDCAuthStartEvent = (OIDCAuthStartEvent)object;
        if (this.startAuthorizedFlowOnFinish != oIDCAuthStartEvent.startAuthorizedFlowOnFinish) return false;
        if (this.didSignOut != oIDCAuthStartEvent.didSignOut) return false;
        if (this.forceCreateAccount != oIDCAuthStartEvent.forceCreateAccount) return false;
        return this.isStartedFromWithinApp == oIDCAuthStartEvent.isStartedFromWithinApp;
    }

    @Override
    public final int hashCode() {
        // The seed is Boolean.hashCode(startAuthorizedFlowOnFinish) * 31, for example 1231 * 31 =
        // 38161 when true. didSignOut and forceCreateAccount then go through hashBoolean with 31.
        int n = BooleanHashHelper.hashBoolean(BooleanHashHelper.hashBoolean(Boolean.hashCode(this.startAuthorizedFlowOnFinish) * 31, 31, this.didSignOut), 31, this.forceCreateAccount);
        // isStartedFromWithinApp is added last, as 1231 when true or 1237 when false.
        return Boolean.hashCode(this.isStartedFromWithinApp) + n;
    }

    @Override
    @NotNull
    public final String toString() {
        // Fields print as name=value pairs in declaration order; the last two fields and the
        // closing parenthesis are passed to the helper.
        return FlaggedTextAppender.appendAndBuild(new StringBuilder("OIDCAuthStartEvent(startAuthorizedFlowOnFinish=").append(this.startAuthorizedFlowOnFinish)
                .append(", didSignOut=").append(this.didSignOut).append(", forceCreateAccount="), this.forceCreateAccount, ", isStartedFromWithinApp=", this.isStartedFromWithinApp,
                ")");
    }
}
