/*
 * Stateless OnCashOutButtonClicked intent for the balance V2 view model, shared through the
 * instance field. It is distinct from the older CashOutButtonClicked type.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceV2Intent$OnCashOutButtonClicked extends CashbackBalanceV2Intent {
    public static final CashbackBalanceV2Intent$OnCashOutButtonClicked instance = new CashbackBalanceV2Intent$OnCashOutButtonClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, because there are no fields.
        if (!(obj instanceof CashbackBalanceV2Intent$OnCashOutButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant that agrees with the type-only equals.
        return 578722393;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCashOutButtonClicked";
    }
}
