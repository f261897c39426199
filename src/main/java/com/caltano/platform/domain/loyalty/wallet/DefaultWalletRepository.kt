/*
 * Fetches wallet info remotely for one shopper id and hands back that remote outcome. When the
 * fetch succeeds, the payload is first copied into the in-memory rewards, rebates and coupon
 * caches, so other screens read the same values.
 */
package com.caltano.platform.domain.loyalty.wallet

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

internal class DefaultWalletRepository(
    internal val remoteDataSource: WalletRemoteDataSource,
    internal val rewardsLocalDataSource: InMemoryRewardsLocalDataSource,
    internal val rebatesLocalDataSource: InMemoryRebatesLocalDataSource,
    internal val couponsLocalDataSource: DefaultCouponsLocalDataSource,
) {

    suspend fun getWalletInfo(swiftlyShopperId: String): Outcome<WalletInfo, Error> =
        remoteDataSource.getWalletInfo(swiftlyShopperId)
            .doOnSuccess {
                rewardsLocalDataSource.updateWalletRewards(it.rewards)
                // The points fields of the wallet payload are regrouped into one DaldaVanInfo, so
                // the rewards source holds the balance, progress and expiring points together.
                rewardsLocalDataSource.updateDaldaVanInfo(
                    DaldaVanInfo(
                        pointsBalance = it.points,
                        pointsProgress = it.pointsProgress,
                        pointsNeededForNextLevel = it.pointsNeededForNextLevel,
                        expiringPoints = it.expiringPoints,
                        addedRewardsCount = it.addedRewardsCount,
                    ),
                )

                // A null count skips the update, which leaves the last cached rebate count in
                // place instead of clearing it.
                it.clippedRebatesCount?.let(rebatesLocalDataSource::updateRebatesCount)

                // Coupon clip state is taken from the wallet's clipped coupon list.
                couponsLocalDataSource.updateCouponStateCache(it.clippedCoupons)
            }
}
