/*
 * Defines the wallet about destination as a shared instance named wallet/walletAbout, using the
 * wallet route supplied by the base class.
 */
package com.caltano.platform.compose.loyalty.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletDestination$WalletAbout extends WalletDestination {
    public static final WalletDestination$WalletAbout INSTANCE = new WalletDestination$WalletAbout("wallet/walletAbout");

    public WalletDestination$WalletAbout(String s) {
        super(s);
    }

    /**
     * Equality is by type alone, so the name is ignored. The constant returned by hashCode agrees
     * with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WalletDestination$WalletAbout;
    }

    @Override
    public final int hashCode() {
        return 441094469;
    }

    @Override
    @NotNull
    public final String toString() {
        return "WalletAbout";
    }
}
