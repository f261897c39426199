/*
 * Navigation screen value under ScreenName.CashOutMethodsBalanceCashOut, compared by class alone,
 * so every instance is interchangeable in equals and in hash-based collections.
 */
package com.caltano.platform.ui.cashback.navigation.account;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class CashbackScreen$CashoutMethodsBalanceCashOut extends CashbackScreen {

    public static final CashbackScreen$CashoutMethodsBalanceCashOut instance = new CashbackScreen$CashoutMethodsBalanceCashOut(ScreenName.CashOutMethodsBalanceCashOut);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reduces to an instanceof test: the screenName field plays no part, and null gives false.
        return !(obj instanceof CashbackScreen$CashoutMethodsBalanceCashOut) ? false : true;
    }

    public int hashCode() {
        return 1316345469;
    }

    @NotNull
    public String toString() {
        // Returns a fixed label, not the ScreenName.
        return "CashoutMethodsBalanceCashOut";
    }

    public CashbackScreen$CashoutMethodsBalanceCashOut(ScreenName screenName) {
        super(screenName);
    }
}
