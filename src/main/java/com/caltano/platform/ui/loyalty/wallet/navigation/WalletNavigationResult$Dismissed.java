/*
 * A navigation result for the wallet flow closing by dismissal, reached through one static
 * instance and compared by type rather than identity.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletNavigationResult$Dismissed extends WalletNavigationResult {
    public static final WalletNavigationResult$Dismissed dismissed;

    static {
        WalletNavigationResult$Dismissed walletNavigationResult$Dismissed = new WalletNavigationResult$Dismissed();
        dismissed = walletNavigationResult$Dismissed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(other instanceof WalletNavigationResult$Dismissed) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return 262956076;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Dismissed";
    }
}
