/*
 * Immutable pair of flags handed to the OIDC login screen, with equality, hashing and a readable
 * string built over both fields.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin;

import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class OIDCLoginArguments implements Arguments {
    public final boolean forceCreateAccount;
    public final boolean isStartedFromWithinApp;

    public OIDCLoginArguments(boolean forceCreateAccount, boolean isStartedFromWithinApp) {
        this.forceCreateAccount = forceCreateAccount;
        this.isStartedFromWithinApp = isStartedFromWithinApp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OIDCLoginArguments)) {
            return false;
        }
        OIDCLoginArguments arguments = (OIDCLoginArguments) other;
        // Equal only when both flags match; here field order plays no part, unlike in hashCode.
        if (this.forceCreateAccount != arguments.forceCreateAccount ||
                this.isStartedFromWithinApp != arguments.isStartedFromWithinApp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and forceCreateAccount is
        // weighted by 31 so swapped flags hash apart: forceCreateAccount true with
        // isStartedFromWithinApp false gives 1237 + 1231 * 31 = 39398, while the reverse gives
        // 1231 + 1237 * 31 = 39578.
        return Boolean.hashCode(this.isStartedFromWithinApp) +
                (Boolean.hashCode(this.forceCreateAccount) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OIDCLoginArguments(forceCreateAccount=" + this.forceCreateAccount + ", isStartedFromWithinApp=" + this.isStartedFromWithinApp + ")";
    }
}
