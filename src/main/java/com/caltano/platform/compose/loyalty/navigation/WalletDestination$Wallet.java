/*
 * Defines the main wallet destination as a shared instance named wallet/wallet, under the wallet
 * route from its base class.
 */
package com.caltano.platform.compose.loyalty.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletDestination$Wallet extends WalletDestination {
    public static final WalletDestination$Wallet INSTANCE = new WalletDestination$Wallet("wallet/wallet");

    public WalletDestination$Wallet(String s) {
        super(s);
    }

    /**
     * Any instance equals any other, whatever name it was built with. The fixed hash keeps that
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WalletDestination$Wallet;
    }

    @Override
    public final int hashCode() {
        return 1123703592;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Wallet";
    }
}
