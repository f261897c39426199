/*
 * A wallet start event for the main wallet entry point, reached through one static instance and
 * compared by type.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletStartEvent$Wallet extends WalletStartEvent {
    public static final WalletStartEvent$Wallet wallet;

    static {
        WalletStartEvent$Wallet walletStartEvent$Wallet = new WalletStartEvent$Wallet();
        wallet = walletStartEvent$Wallet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a fresh instance still matches the shared
        // one.
        return !(other instanceof WalletStartEvent$Wallet) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with type-based equality.
        return 1360791919;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Wallet";
    }
}
