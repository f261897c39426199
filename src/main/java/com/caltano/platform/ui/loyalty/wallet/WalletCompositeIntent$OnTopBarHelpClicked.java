/*
 * Represents a tap on the wallet composite's top bar help action as an intent with no data. It is
 * the sole intent type that WalletCompositeViewModel is typed to accept.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

public final class WalletCompositeIntent$OnTopBarHelpClicked implements Intent {
    @NotNull
    public static final WalletCompositeIntent$OnTopBarHelpClicked INSTANCE = new WalletCompositeIntent$OnTopBarHelpClicked();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof WalletCompositeIntent$OnTopBarHelpClicked) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode in step with equals, under which every instance of this
        // class is equal.
        return 1414291570;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnTopBarHelpClicked";
    }
}
