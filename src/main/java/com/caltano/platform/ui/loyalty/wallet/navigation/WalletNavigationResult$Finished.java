/*
 * A navigation result for the wallet flow reaching its end, reached through one static instance
 * and compared by type rather than identity.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletNavigationResult$Finished extends WalletNavigationResult {
    public static final WalletNavigationResult$Finished finished;

    static {
        WalletNavigationResult$Finished walletNavigationResult$Finished = new WalletNavigationResult$Finished();
        finished = walletNavigationResult$Finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof WalletNavigationResult$Finished) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return 299508879;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Finished";
    }
}
