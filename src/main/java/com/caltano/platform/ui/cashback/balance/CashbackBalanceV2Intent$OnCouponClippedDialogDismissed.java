/*
 * Stateless OnCouponClippedDialogDismissed intent for the balance V2 view model, shared through
 * the instance field.
 */
package com.caltano.platform.ui.cashback.balance;

import org.jetbrains.annotations.NotNull;

public final class CashbackBalanceV2Intent$OnCouponClippedDialogDismissed extends CashbackBalanceV2Intent {
    public static final CashbackBalanceV2Intent$OnCouponClippedDialogDismissed instance = new CashbackBalanceV2Intent$OnCouponClippedDialogDismissed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class equals any other, because only the type is compared.
        if (!(obj instanceof CashbackBalanceV2Intent$OnCouponClippedDialogDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike, as equals requires.
        return -906801049;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCouponClippedDialogDismissed";
    }
}
