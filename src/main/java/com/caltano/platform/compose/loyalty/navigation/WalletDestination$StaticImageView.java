/*
 * Defines the wallet static image destination as a shared instance named wallet/walletStaticImage,
 * under the base class's wallet route.
 */
package com.caltano.platform.compose.loyalty.navigation;

import org.jetbrains.annotations.NotNull;

public final class WalletDestination$StaticImageView extends WalletDestination {
    public static final WalletDestination$StaticImageView INSTANCE = new WalletDestination$StaticImageView("wallet/walletStaticImage");

    public WalletDestination$StaticImageView(String s) {
        super(s);
    }

    /**
     * Equality checks type only and ignores the name. The constant hash below stays consistent
     * with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WalletDestination$StaticImageView;
    }

    @Override
    public final int hashCode() {
        return 1958182275;
    }

    @Override
    @NotNull
    public final String toString() {
        return "StaticImageView";
    }
}
