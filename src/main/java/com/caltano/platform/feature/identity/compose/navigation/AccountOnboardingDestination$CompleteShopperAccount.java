/*
 * Defines the navigation destination for completing a shopper account. One shared INSTANCE carries
 * the full name, and getRoute returns only the route prefix that the name starts with. Equality
 * and hashing depend on the type alone.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class AccountOnboardingDestination$CompleteShopperAccount implements NavigationDestination {
    /**
     * The name is the route from getRoute followed by a sub-path, so the destination falls under
     * that route.
     */
    public static final AccountOnboardingDestination$CompleteShopperAccount INSTANCE = new AccountOnboardingDestination$CompleteShopperAccount(
            "accountonboarding/complete-shopper-account");

    @NotNull
    public final String name;

    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "accountonboarding";
    }

    public AccountOnboardingDestination$CompleteShopperAccount(@NotNull String str){
        super();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances of this class compare equal, whatever name each was built with.
        if (this != obj) {
            if (obj instanceof AccountOnboardingDestination$CompleteShopperAccount) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a fixed value, which agrees with equals because all instances compare equal.
        return -252459167;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CompleteShopperAccount";
    }
}
