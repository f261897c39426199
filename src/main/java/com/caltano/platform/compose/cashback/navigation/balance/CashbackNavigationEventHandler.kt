/*
 * Turns navigation events whose screen is a CashbackScreen into NavController navigation, using
 * the route strings registered in addCashbackNavigation. canHandle filters on the screen type, and
 * handleFullScreen then picks the route by the screen subtype. handleFullScreen returns true after
 * navigating and false for any subtype it has no branch for.
 */
package com.caltano.platform.compose.cashback.navigation.balance

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.cashback.navigation.account.CashbackScreen

class CashbackNavigationEventHandler : BaseNavigationEventHandler() {
    override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is CashbackScreen

    override val route: String get() =
        "cashback"

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController
    ): Boolean {
        when (screenEntry.screen) {
            is CashbackScreen.CashbackBalance -> {
                navController.navigateSafe("cashback/cashbackBalance")
            }

            is CashbackScreen.CashbackEmail -> {
                navController.navigateSafe("cashback/cashbackEmail")
            }

            is CashbackScreen.CashoutMethodsBalanceCashOut -> {
                navController.navigateSafe("cashback/cashOutMethodsBalanceCashOut")
            }

            is CashbackScreen.CashoutMethodsUpdateMethods -> {
                navController.navigateSafe("cashback/cashOutMethodsUpdateMethods")
            }

            is CashbackScreen.CashbackBalanceV2 -> {
                navController.navigateSafe("cashback/cashbackBalanceV2")
            }

            is CashbackScreen.TransactionDetails -> with(screenEntry.screen) {
                // The type is sent as its enum name, which matches the string argument declared
                // for this route. For example, transactionId "t1" with a type named A gives
                // "cashback/transactionDetails/t1/A".
                navController.navigateSafe("cashback/transactionDetails/$transactionId/${transactionType.name}")
            }

            is CashbackScreen.FileAClaim -> with(screenEntry.screen) {
                // Only fields that are set become pairs. With offerId "7" and the other two null,
                // the list holds just offerId to "7". activityType is sent as its enum name.
                val query = listOfNotNull(offerId?.let { "offerId" to it }, activityType?.let { "activityType" to it.name }, transactionId?.let { "transactionId" to it })
                navController.navigateSafe(CashbackDestination.CashbackBalance.composePathWithQueryString("cashback/fileAClaim", query, true))
            }

            else -> {
                // Reports the event as not handled, without navigating anywhere.
                return false
            }
        }
        return true
    }
}
