/*
 * Stateless OnEditPaypalEmailClicked intent for the cashback balance view model, shared through
 * the instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceIntent$OnEditPaypalEmailClicked extends CashbackBalanceIntent {
    public static final CashbackBalanceIntent$OnEditPaypalEmailClicked instance = new CashbackBalanceIntent$OnEditPaypalEmailClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, the type check alone decides equality.
        if (!(obj instanceof CashbackBalanceIntent$OnEditPaypalEmailClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike.
        return 240455971;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnEditPaypalEmailClicked";
    }
}
