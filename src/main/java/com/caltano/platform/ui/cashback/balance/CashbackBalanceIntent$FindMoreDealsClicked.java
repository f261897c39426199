/*
 * Stateless FindMoreDealsClicked intent for the cashback balance view model, shared through the
 * instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceIntent$FindMoreDealsClicked extends CashbackBalanceIntent {
    public static final CashbackBalanceIntent$FindMoreDealsClicked instance = new CashbackBalanceIntent$FindMoreDealsClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class is equal to any other, since nothing beyond the type is
        // compared.
        if (!(obj instanceof CashbackBalanceIntent$FindMoreDealsClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike.
        return 637495210;
    }

    @Override
    @NotNull
    public final String toString() {
        return "FindMoreDealsClicked";
    }
}
