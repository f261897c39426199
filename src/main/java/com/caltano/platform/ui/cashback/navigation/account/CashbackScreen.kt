package com.caltano.platform.ui.cashback.navigation.account

import com.caltano.platform.feature.core.cashback.models.RebateActivityType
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

    /**
     * The balance with its recent activity (the balance view model's second version).
     */
    data object CashbackBalanceV2 : CashbackScreen(ScreenName.CashBackDetail)

    /**
     * One transaction of the recent activity.
     */
    data class TransactionDetails(val transactionId: String, val transactionType: RebateActivityType) : CashbackScreen(ScreenName.CashBackDetail)

    /**
     * The claim form for a transaction; each value may be missing.
     */
    data class FileAClaim(val offerId: String?, val activityType: RebateActivityType?, val transactionId: String?) : CashbackScreen(ScreenName.CashBackDetail)
}
