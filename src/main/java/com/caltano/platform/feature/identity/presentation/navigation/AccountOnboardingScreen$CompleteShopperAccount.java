/*
 * Singleton onboarding screen for completing a shopper account. It reports
 * ScreenName.OnboardingTutorial through its parent and bases equality on its class.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class AccountOnboardingScreen$CompleteShopperAccount
extends AccountOnboardingScreen {
    public static final AccountOnboardingScreen$CompleteShopperAccount INSTANCE;

    static {
        ScreenName name = ScreenName.Splash;
        INSTANCE = new AccountOnboardingScreen$CompleteShopperAccount();
    }

    /**
     * Any instance of this class equals any other, so a newly built instance still matches
     * INSTANCE.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AccountOnboardingScreen$CompleteShopperAccount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps the hash consistent with equality that checks only the class.
        return -1442290633;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CompleteShopperAccount";
    }
}
