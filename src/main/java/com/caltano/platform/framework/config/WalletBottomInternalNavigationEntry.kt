/*
 * Lists the internal wallet screens a bottom navigation entry can open, serialized by constant
 * name.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
enum class WalletBottomInternalNavigationEntry {
    ClippedCoupons,
    RedeemedCoupons,
    AddedRewards,
    RedeemedRewards,
    RewardsHistory,
    PointsHistory,
    /**
     * These upper snake case constants repeat the screens above as distinct names, so either
     * spelling decodes.
     */
    CLIPPED_COUPONS,
    REDEEMED_COUPONS,
    ADDED_REWARDS,
    REDEEMED_REWARDS,
    REWARDS_HISTORY,
    POINTS_HISTORY,
}
