/*
 * Stateless CashOutButtonClicked intent for the cashback balance view model, shared through the
 * instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceIntent$CashOutButtonClicked extends CashbackBalanceIntent {
    public static final CashbackBalanceIntent$CashOutButtonClicked instance = new CashbackBalanceIntent$CashOutButtonClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type only, because there are no fields, so any object of this class
        // matches.
        if (!(obj instanceof CashbackBalanceIntent$CashOutButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with the type-only equality.
        return 715363446;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CashOutButtonClicked";
    }
}
