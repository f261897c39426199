/*
 * Navigation screen value for cashback email, logged under ScreenName.AccountCashBack and normally
 * reached through its shared instance.
 */
package com.caltano.platform.ui.cashback.navigation.account;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class CashbackScreen$CashbackEmail extends CashbackScreen {

    public static final CashbackScreen$CashbackEmail instance = new CashbackScreen$CashbackEmail(ScreenName.AccountCashBack);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CashbackScreen$CashbackEmail) ? false : true;
    }

    /**
     * A constant hash keeps the equals contract, since every instance of this final class compares
     * equal.
     */
    public int hashCode() {
        return 167011835;
    }

    @NotNull
    public String toString() {
        return "CashbackEmail";
    }

    /**
     * The constructor is public, so other instances can exist, yet they still equal instance.
     */
    public CashbackScreen$CashbackEmail(ScreenName screenName) {
        super(screenName);
    }
}
