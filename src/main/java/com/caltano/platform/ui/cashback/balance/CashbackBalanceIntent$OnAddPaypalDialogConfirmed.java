/*
 * Stateless OnAddPaypalDialogConfirmed intent for the cashback balance view model, shared through
 * the instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceIntent$OnAddPaypalDialogConfirmed extends CashbackBalanceIntent {
    public static final CashbackBalanceIntent$OnAddPaypalDialogConfirmed instance = new CashbackBalanceIntent$OnAddPaypalDialogConfirmed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so every object of this class matches every other.
        if (!(obj instanceof CashbackBalanceIntent$OnAddPaypalDialogConfirmed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash that agrees with the type-only equals.
        return 194351262;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnAddPaypalDialogConfirmed";
    }
}
