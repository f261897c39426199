/*
 * Maps link routes to wallet, coupon, challenge, cashback and rewards start events, and declares
 * which events it accepts. getExternalEvent picks an event by the route's enum ordinal, reads an
 * ID from the link's path where the event needs one, and returns null for every other route. Every
 * event it can return also passes canHandle, so any link this handler resolves is one it claims.
 */
package com.caltano.platform.ui.loyalty.navigation

import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContext
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletStartEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent

internal class LoyaltyTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : TordaTecHandler<WalletNavigationRouter> {

    override val navigationContext: NavigationContext = WalletNavigationContext.instance
    /**
     * Names the same router class as the handler's type argument, WalletNavigationRouter.
     */
    override val navigationRouterType = WalletNavigationRouter::class

    /**
     * WalletStartEvent is checked as a type, so every subtype passes; for the other event
     * families, only the listed subtypes are accepted.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is WalletStartEvent ||
            externalEvent is CouponNavigationStartEvent.StartClippedCoupons ||
            externalEvent is CouponNavigationStartEvent.StartRedeemedCoupons ||
            externalEvent is CouponNavigationStartEvent.StartCouponDetails ||
            externalEvent is CouponNavigationStartEvent.StartRebateDetails ||
            externalEvent is ChallengesNavigationStartEvent.StartDetails ||
            externalEvent is CashbackNavigationStartEvent.StartCashbackBalance ||
            externalEvent is RewardsNavigationStartEvent.StartAllRewards ||
            externalEvent is RewardsNavigationStartEvent.StartRewardDetails

    // Routes are matched by their position in the route enum.
    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String
    ): ExternalEvent? = when (tordaTec.route.ordinal) {
        // Ordinals 5 and 32 both open the wallet. Reordering or inserting constants in the route
        // enum shifts the ordinals and silently remaps these branches.
        5,
        32 -> WalletStartEvent.Wallet

        33 -> WalletStartEvent.AboutRewards

        28,
        30 -> RewardsNavigationStartEvent.StartAllRewards

        // The ID is the path argument up to its first slash: "r1/extra" gives "r1", and a path
        // with no slash is used whole.
        29 -> RewardsNavigationStartEvent.StartRewardDetails(
            rewardId = tordaTec.getPathArgument(uri).split("/").first(),
        )

        3 -> CouponNavigationStartEvent.StartRebateDetails(
            rebateId = tordaTec.getPathArgument(uri).split("/").first(),
        )

        6 -> CouponNavigationStartEvent.StartClippedCoupons

        4 -> ChallengesNavigationStartEvent.StartDetails(
            challengeId = tordaTec.getPathArgument(uri).split("/").first(),
        )

        10 -> CouponNavigationStartEvent.StartCouponDetails(
            couponId = tordaTec.getPathArgument(uri).split("/").first(),
        )

        23 -> CouponNavigationStartEvent.StartRedeemedCoupons

        // Cashback needs no path argument; any ordinal not listed here, including a newly added
        // route, falls through to null.
        2 -> CashbackNavigationStartEvent.StartCashbackBalance

        else -> null
    }
}
