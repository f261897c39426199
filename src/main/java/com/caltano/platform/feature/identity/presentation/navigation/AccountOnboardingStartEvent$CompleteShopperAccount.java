/*
 * External event that starts the complete-shopper-account step of onboarding and carries one flag.
 * Equality, hashing and the text form all depend only on that flag.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.exponea.sdk.manager.b_2;
import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class AccountOnboardingStartEvent$CompleteShopperAccount
implements ExternalEvent {
    /**
     * Set once by the constructor and never changed afterward.
     */
    public final boolean startAuthorizedFlowOnFinish;

    public AccountOnboardingStartEvent$CompleteShopperAccount(boolean bl) {
        this.startAuthorizedFlowOnFinish = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AccountOnboardingStartEvent$CompleteShopperAccount)) return false;
        AccountOnboardingStartEvent$CompleteShopperAccount completeShopperAccount = (AccountOnboardingStartEvent$CompleteShopperAccount)object;
        // Two events are equal exactly when their flags match.
        if (this.startAuthorizedFlowOnFinish == completeShopperAccount.startAuthorizedFlowOnFinish) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // to exactly those values.
        return Boolean.hashCode(this.startAuthorizedFlowOnFinish);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("CompleteShopperAccount(startAuthorizedFlowOnFinish=", ")", this.startAuthorizedFlowOnFinish);
    }
}
