/*
 * A wallet start event that asks for the about rewards entry point, reached through one static
 * instance and compared by type.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletStartEvent$AboutRewards extends WalletStartEvent {
    public static final WalletStartEvent$AboutRewards aboutRewards;

    static {
        WalletStartEvent$AboutRewards walletStartEvent$AboutRewards = new WalletStartEvent$AboutRewards();
        aboutRewards = walletStartEvent$AboutRewards;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, so a fresh instance still matches the shared
        // one.
        return !(other instanceof WalletStartEvent$AboutRewards) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return -711219251;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AboutRewards";
    }
}
