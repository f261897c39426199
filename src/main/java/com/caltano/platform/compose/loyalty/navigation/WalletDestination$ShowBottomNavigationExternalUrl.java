/*
 * Defines the wallet destination for showing an external URL as a shared instance named
 * wallet/ShowUrl. It takes the wallet route from its base class.
 */
package com.caltano.platform.compose.loyalty.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletDestination$ShowBottomNavigationExternalUrl extends WalletDestination {
    public static final WalletDestination$ShowBottomNavigationExternalUrl INSTANCE = new WalletDestination$ShowBottomNavigationExternalUrl("wallet/ShowUrl");

    public WalletDestination$ShowBottomNavigationExternalUrl(String s) {
        super(s);
    }

    /**
     * Equality depends on type alone, so the constructor's name plays no part. hashCode returns a
     * constant that agrees with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WalletDestination$ShowBottomNavigationExternalUrl;
    }

    @Override
    public final int hashCode() {
        return 194911225;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ShowBottomNavigationExternalUrl";
    }
}
