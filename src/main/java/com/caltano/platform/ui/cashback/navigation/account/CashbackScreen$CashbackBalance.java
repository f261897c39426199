/*
 * Navigation screen value logged under ScreenName.CashBackCashOut; equality depends only on the
 * class, which is why a constant hash code is enough.
 */
package com.caltano.platform.ui.cashback.navigation.account;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class CashbackScreen$CashbackBalance extends CashbackScreen {

    public static final CashbackScreen$CashbackBalance instance = new CashbackScreen$CashbackBalance(ScreenName.CashBackCashOut);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // True for any instance of this class whatever its screenName; null fails the instanceof
        // test and gives false.
        return !(obj instanceof CashbackScreen$CashbackBalance) ? false : true;
    }

    public int hashCode() {
        return -1411551877;
    }

    @NotNull
    public String toString() {
        return "CashbackBalance";
    }

    public CashbackScreen$CashbackBalance(ScreenName screenName) {
        super(screenName);
    }
}
