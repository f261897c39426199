/*
 * Decides which external navigation events belong to the wallet flow and supplies that flow's
 * navigation context and start event. canHandle matches a fixed list of wallet, coupon, challenge,
 * cashback and rewards start events by type. The router is obtained through a supplied function
 * rather than held directly.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation

import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent

class WalletNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : NavigationContextHandler {

    /**
     * WalletStartEvent is checked as a whole type, so any subtype matches. From the other event
     * families only the listed subtypes return true, and every other event returns false.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return externalEvent is WalletStartEvent ||
            externalEvent is CouponNavigationStartEvent.StartClippedCoupons ||
            externalEvent is CouponNavigationStartEvent.StartRedeemedCoupons ||
            externalEvent is CouponNavigationStartEvent.StartCouponDetails ||
            externalEvent is CouponNavigationStartEvent.StartRebateDetails ||
            externalEvent is ChallengesNavigationStartEvent.StartDetails ||
            externalEvent is CashbackNavigationStartEvent.StartCashbackBalance ||
            externalEvent is RewardsNavigationStartEvent.StartAllRewards ||
            externalEvent is RewardsNavigationStartEvent.StartRewardDetails
    }

    /**
     * Read through a getter on each access instead of being captured at construction.
     */
    override val navigationContext: NavigationContext get() = WalletNavigationContext.instance
    /**
     * WalletStartEvent.Wallet also passes the first check in canHandle, so this handler accepts
     * its own start event.
     */
    override val startEvent: ExternalEvent get() = WalletStartEvent.Wallet
}
