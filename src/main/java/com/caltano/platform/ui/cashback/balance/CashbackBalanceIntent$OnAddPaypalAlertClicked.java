/*
 * Stateless OnAddPaypalAlertClicked intent for the cashback balance view model, shared through the
 * instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceIntent$OnAddPaypalAlertClicked extends CashbackBalanceIntent {
    public static final CashbackBalanceIntent$OnAddPaypalAlertClicked instance = new CashbackBalanceIntent$OnAddPaypalAlertClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the runtime type decides equality, because the class carries no state.
        if (!(obj instanceof CashbackBalanceIntent$OnAddPaypalAlertClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, consistent with that type-only equality.
        return 1592958692;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnAddPaypalAlertClicked";
    }
}
