/*
 * Stateless OnAddPaypalDialogDismissed intent for the cashback balance view model, shared through
 * the instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceIntent$OnAddPaypalDialogDismissed extends CashbackBalanceIntent {
    public static final CashbackBalanceIntent$OnAddPaypalDialogDismissed instance = new CashbackBalanceIntent$OnAddPaypalDialogDismissed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone. A Confirmed intent fails this check, so the two dialog
        // outcomes never compare equal.
        if (!(obj instanceof CashbackBalanceIntent$OnAddPaypalDialogDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, consistent with equals.
        return 1157927400;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnAddPaypalDialogDismissed";
    }
}
