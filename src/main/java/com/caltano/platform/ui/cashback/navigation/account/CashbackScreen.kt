package com.caltano.platform.ui.cashback.navigation.account

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

/**
 * Base for cashback destinations; each subclass fixes its ScreenName once, when it is constructed.
 */
sealed class CashbackScreen(
    /**
     * Set once and read through the NavigationScreen property.
     */
    override val screenName: ScreenName,
) : NavigationScreen {
    /**
     * Reports ScreenName.CashBackCashOut as its screen name, not a name spelled like this class.
     */
    data object CashbackBalance : CashbackScreen(ScreenName.CashBackCashOut)

    /**
     * Shares ScreenName.AccountCashBack with CashoutMethodsUpdateMethods, so the screen name alone
     * cannot tell these two apart.
     */
    data object CashbackEmail : CashbackScreen(ScreenName.AccountCashBack)

    /**
     * Single shared destination.
     */
    data object CashoutMethodsBalanceCashOut : CashbackScreen(ScreenName.CashOutMethodsBalanceCashOut)

    /**
     * Uses the same ScreenName as CashbackEmail. Equality is by type, so the two still count as
     * different destinations.
     */
    data object CashoutMethodsUpdateMethods : CashbackScreen(ScreenName.AccountCashBack)
}
