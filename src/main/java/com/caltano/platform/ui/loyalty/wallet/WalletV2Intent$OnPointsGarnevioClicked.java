/*
 * Represents the OnPointsGarnevioClicked action as an intent with no data, held in one shared
 * instance whose equality goes by class alone.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

public final class WalletV2Intent$OnPointsGarnevioClicked implements Intent {
    @NotNull
    public static final WalletV2Intent$OnPointsGarnevioClicked INSTANCE = new WalletV2Intent$OnPointsGarnevioClicked();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof WalletV2Intent$OnPointsGarnevioClicked) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which treats every instance of this class as equal.
        return 1023335095;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnPointsGarnevioClicked";
    }
}
