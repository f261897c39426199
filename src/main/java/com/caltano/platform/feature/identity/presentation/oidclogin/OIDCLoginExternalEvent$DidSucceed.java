/*
 * OIDC login success event carrying whether the shopper account is completed and whether the flow
 * began inside the app, compared and hashed by both values.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin;

import org.jetbrains.annotations.NotNull;

public final class OIDCLoginExternalEvent$DidSucceed extends OIDCLoginExternalEvent {
    public final boolean isShopperAccountCompleted;
    public final boolean isStartedFromWithinApp;

    public OIDCLoginExternalEvent$DidSucceed(boolean isShopperAccountCompleted, boolean isStartedFromWithinApp) {
        this.isShopperAccountCompleted = isShopperAccountCompleted;
        this.isStartedFromWithinApp = isStartedFromWithinApp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OIDCLoginExternalEvent$DidSucceed)) {
            return false;
        }
        OIDCLoginExternalEvent$DidSucceed event = (OIDCLoginExternalEvent$DidSucceed) other;
        // A difference in either flag makes the events unequal.
        if (this.isShopperAccountCompleted != event.isShopperAccountCompleted || this.isStartedFromWithinApp != event.isStartedFromWithinApp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode values, 1231 for true and 1237 for false, with
        // isShopperAccountCompleted times 31: both true gives 1231 + 1231 * 31 = 39392, and
        // because of the weighting the two mixed cases hash differently.
        return Boolean.hashCode(this.isStartedFromWithinApp) +
                (Boolean.hashCode(this.isShopperAccountCompleted) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "DidSucceed(isShopperAccountCompleted=" + this.isShopperAccountCompleted + ", isStartedFromWithinApp=" + this.isStartedFromWithinApp + ")";
    }
}
