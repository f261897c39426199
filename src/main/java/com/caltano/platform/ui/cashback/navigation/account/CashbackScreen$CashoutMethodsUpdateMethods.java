/*
 * Navigation screen for updating cash-out methods; its shared instance reports
 * ScreenName.AccountCashBack, the same name CashbackEmail's instance uses, so the screen name
 * alone doesn't tell the two apart.
 */
package com.caltano.platform.ui.cashback.navigation.account;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class CashbackScreen$CashoutMethodsUpdateMethods extends CashbackScreen {

    public static final CashbackScreen$CashoutMethodsUpdateMethods instance = new CashbackScreen$CashoutMethodsUpdateMethods(ScreenName.AccountCashBack);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A CashbackEmail never equals this, even though both carry the same ScreenName.
        return !(obj instanceof CashbackScreen$CashoutMethodsUpdateMethods) ? false : true;
    }

    public int hashCode() {
        return 2092065035;
    }

    @NotNull
    public String toString() {
        return "CashoutMethodsUpdateMethods";
    }

    public CashbackScreen$CashoutMethodsUpdateMethods(ScreenName screenName) {
        super(screenName);
    }
}
