/*
 * Registers a nested navigation graph with route "cashback" whose start destination is
 * "cashback/cashbackBalance". Each route string is bound to a destination built with the shared
 * navigationRouter. These route strings must match, character for character, the ones
 * CashbackNavigationEventHandler passes to navigateSafe, because that handler navigates by string
 * only. The first four destinations are invoked directly with the composable scope, the back stack
 * entry and the current composer. The last three are called with the router and, where they take
 * arguments, the back stack entry.
 */
package com.caltano.platform.compose.cashback.navigation.balance

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.cashback.navigation.CashbackBalanceDestination
import app.cashback.navigation.CashbackEmailDestination
import app.cashback.navigation.CashOutMethodsBalanceDestination
import app.cashback.navigation.CashOutMethodsUpdateDestination
import com.caltano.platform.compose.cashback.CashbackBalanceV2Destination
import com.caltano.platform.compose.cashback.FileAClaimDestination
import com.caltano.platform.compose.cashback.TransactionDetailsDestination
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

fun NavGraphBuilder.addCashbackNavigation(navigationRouter: BaseNavigationRouter) {
    navigation(
        startDestination = "cashback/cashbackBalance",
        route = "cashback",
    ) {
        composable("cashback/cashbackBalance") {
            CashbackBalanceDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        composable("cashback/cashbackEmail") {
            CashbackEmailDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        composable("cashback/cashOutMethodsBalanceCashOut") {
            CashOutMethodsBalanceDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        composable("cashback/cashOutMethodsUpdateMethods") {
            CashOutMethodsUpdateDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        // The balance's recent activity: the balance, a transaction's details and its claim form.
        composable("cashback/cashbackBalanceV2") { CashbackBalanceV2Destination(navigationRouter) }
        // Both path segments are required string arguments. The handler fills transactionType with
        // an enum name, so transactionId "t1" with a type named A gives
        // "cashback/transactionDetails/t1/A".
        composable(
            "cashback/transactionDetails/{transactionId}/{transactionType}",
            arguments = listOf(navArgument("transactionId") { type = NavType.StringType }, navArgument("transactionType") { type = NavType.StringType }),
        ) { TransactionDetailsDestination(navigationRouter, it) }
        // Each query argument is a nullable string, so the route still matches when the handler
        // leaves out any of the three.
        composable(
            "cashback/fileAClaim?offerId={offerId}&activityType={activityType}&transactionId={transactionId}",
            arguments = listOf("offerId", "activityType", "transactionId").map { name -> navArgument(name) { type = NavType.StringType; nullable = true } },
        ) { FileAClaimDestination(navigationRouter, it) }
    }
}
