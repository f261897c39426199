/*
 * Turns cashback navigation events into screen pushes and pops on the stack that
 * BaseNavigationRouter manages. Start events and in-flow events from the balance, cash-out methods
 * and transaction details screens both arrive through processExternalEvent, and start events are
 * passed on to processStartEvent. The rebate details event is handed to the coupons router, which
 * is looked up from Koin's global context. Each time the balance screen opens, the showsBalanceV2
 * flag is read again from the app configuration, so the two balance versions can switch without
 * rebuilding the router.
 */
package com.caltano.platform.ui.cashback.navigation.account

import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationResult
import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsExternalEvent
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.context.GlobalContext

/**
 * All five dependencies are passed unchanged to BaseNavigationRouter, and the router keeps no
 * fields of its own.
 */
internal class CashbackNavigationRouter(
    dispatcher: CoroutineDispatcher,
    switcher: DefaultNavigationContextSwitcher,
    router: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    result: NavigationRouterResult,
) : BaseNavigationRouter(
    dispatcher,
    switcher,
    router,
    screenNavigationTracker,
    result
) {

    init {
        // A transaction's offer row opens the rebate's details in the coupons flow.
        registerNavigationHandler(CouponNavigationStartEvent.StartRebateDetails::class) {
            // The Koin lookup by the couponsNavigationRouter qualifier sits inside the lambda, so
            // it resolves whenever the lambda runs rather than at construction, and Koin throws if
            // no definition matches.
            GlobalContext.get().get<BaseNavigationRouter>(couponsNavigationRouter)
        }
    }

    /**
     * Only the three cashback start events push a screen, each as FULL_SCREEN. Any other
     * ExternalEvent falls through the when statement and does nothing. For example,
     * StartCashbackBalance pushes CashbackBalanceV2 while the configuration flag is true and
     * CashbackBalance otherwise.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CashbackNavigationStartEvent.StartCashbackBalance -> pushScreen(
                if (showsBalanceV2) CashbackScreen.CashbackBalanceV2 else CashbackScreen.CashbackBalance,
                NavigationType.FULL_SCREEN
            )

            is CashbackNavigationStartEvent.StartCashbackEmail -> pushScreen(
                CashbackScreen.CashbackEmail,
                NavigationType.FULL_SCREEN
            )

            is CashbackNavigationStartEvent.StartCashOutMethodsUpdateMethods -> pushScreen(
                CashbackScreen.CashoutMethodsUpdateMethods,
                NavigationType.FULL_SCREEN
            )
        }
    }

    /**
     * Cases without "is" compare the event by equality against a single object. Any event that no
     * branch lists hits the final else and is ignored.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Both balance versions lead to the same CashoutMethodsBalanceCashOut screen. The two
        // DidClickFindMoreDeals events pop the whole stack and return LaunchCouponCategoryDetails
        // as the result. A transaction's details row becomes a StartRebateDetails event carrying
        // its rebateId, the type registered in init.
        when (externalEvent) {
            is CashbackNavigationStartEvent.StartCashbackBalance,
            is CashbackNavigationStartEvent.StartCashbackEmail,
            is CashbackNavigationStartEvent.StartCashOutMethodsUpdateMethods -> processStartEvent(externalEvent)

            is CashbackBalanceExternalEvent.DidClickAddPaypalEmail -> pushScreen(
                CashbackScreen.CashbackEmail,
                NavigationType.FULL_SCREEN
            )

            is CashbackBalanceExternalEvent.DidClickFindMoreDeals,
            CashOutMethodsExternalEvent.DidClickFindMoreDeals -> popAll(CashbackNavigationResult.LaunchCouponCategoryDetails())

            is CashbackBalanceExternalEvent.DidClickCashout -> pushScreen(
                CashbackScreen.CashoutMethodsBalanceCashOut,
                NavigationType.FULL_SCREEN
            )

            // The balance's second version lists its recent activity: a transaction opens its details,
            // a rejected one's claim row the claim form.
            is CashbackBalanceV2ExternalEvent.DidSelectTransaction -> pushScreen(
                CashbackScreen.TransactionDetails(externalEvent.transactionId, externalEvent.transactionType),
                NavigationType.FULL_SCREEN
            )

            CashbackBalanceV2ExternalEvent.DidPressCashout -> pushScreen(
                CashbackScreen.CashoutMethodsBalanceCashOut,
                NavigationType.FULL_SCREEN
            )

            // Only this back event pops a single screen. No other branch here pops just one
            // screen.
            CashbackBalanceV2ExternalEvent.DidPressBackNoStackNavigation -> popLastScreen()

            is TransactionDetailsExternalEvent.DidClickDetailsRow ->
                handleExternalEvent(CouponNavigationStartEvent.StartRebateDetails(externalEvent.rebateId))

            is TransactionDetailsExternalEvent.DidClickFileClaimRow -> pushScreen(
                CashbackScreen.FileAClaim(externalEvent.offerId, externalEvent.activityType, externalEvent.transactionId),
                NavigationType.FULL_SCREEN
            )

            else -> Unit
        }
    }

    /**
     * The configuration's showCashbackBalanceWalletV2 opens the balance's second version, with
     * its recent activity, in place of the first.
     */
    private val showsBalanceV2: Boolean
        get() = GlobalContext.get().get<AppConfigurationProvider>().loyaltyConfiguration.rebatesConfiguration.showCashbackBalanceWalletV2

    /**
     * The router ignores every result returned from child routers, including the coupons router.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        when (result) {
            else -> Unit
        }
    }
}
