/*
 * Decides whether to ask the user for an app rating, based on coupon, reward or session counts.
 * Each public check runs on the interactor's coroutine context and hands a requirement lambda to a
 * shared gate. The gate checks the feature flag and the delay since the last prompt. Only a
 * passing requirement stores a new last-request timestamp, so a second call within the delay
 * returns false.
 */
package com.caltano.platform.feature.apprating.domain

import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class DefaultAppRatingInteractor(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val couponsInteractor: DefaultCouponsInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val rewardsInteractor: DefaultRewardsInteractor,
    private val timeProvider: SystemTimeProvider,
    dispatcher: CoroutineDispatcher,
) : BaseInteractor(dispatcher) {

    /**
     * The order matters: the requirement lambda, which may fetch coupons or rewards, runs only
     * when the flag is on and the delay has expired.
     */
    private suspend fun shouldRequestRatingInternal(checkRequirement: suspend () -> Boolean): Boolean {
        if (!appConfigurationProvider.appRatingConfiguration.appRatingEnabled) return false // FF not enabled
        if (!timeDelayHasExpired()) return false
        val result = checkRequirement()
        if (result) {
            // The timestamp is stored only on a true result, so checks that fail never push the
            // next allowed prompt later.
            settingsInteractor.setAppRatingLastRequestTimestamp()
        }
        return result
    }

    private suspend fun timeDelayHasExpired(): Boolean {
        // If the stored timestamp cannot be read, this returns false, so no rating is requested.
        val lastRequestAt = settingsInteractor.getAppRatingLastRequestTimestamp().asSuccess() ?: return false
        // The delay in days is converted to milliseconds; for example, 7 days adds 7 × 86400 ×
        // 1000 = 604,800,000 ms to the last request time.
        return timeProvider.currentTimeMillis() >=
            lastRequestAt + appConfigurationProvider.appRatingConfiguration.requestDelayDays * 86400 * 1000L
            /* see if last rating request + Delay has passed */
    }

    /**
     * Checks coupons requirement
     * @return true if criteria are met
     */
    suspend fun shouldRequestAppRatingForCoupons(): Boolean = withContext(coroutineContext) {
        shouldRequestRatingInternal {
            // A failed fetch counts as zero coupons.
            val clippedCouponsCounts = couponsInteractor.getClippedCoupons(null).asSuccess()?.coupons?.size ?: 0
            val redeemedCouponCounts = couponsInteractor.getRedeemedCoupons().asSuccess()?.coupons?.size ?: 0
            // A threshold of 0 or less disables that criterion, and meeting either one is enough;
            // for example, a clipped threshold of 5 with 6 clipped coupons passes.
            val config = appConfigurationProvider.appRatingConfiguration
            (config.clippedCouponCountForRating > 0 && clippedCouponsCounts >= config.clippedCouponCountForRating) ||
                (config.redeemedCouponCountForRating > 0 && redeemedCouponCounts >= config.redeemedCouponCountForRating)
        }
    }

    /**
     * Checks rewards requirement
     * @return true if criteria are met
     */
    @Suppress("UselessCallOnCollection")
    suspend fun shouldRequestAppRatingForRewards(): Boolean = withContext(coroutineContext) {
        shouldRequestRatingInternal {
            val config = appConfigurationProvider.appRatingConfiguration
            val rewards = rewardsInteractor.getActiveRewards(true).asSuccess()
            // At least one active reward is required even when the threshold is 0; with a
            // threshold of 3, two rewards fail.
            rewards?.isNotEmpty() == true &&
                rewards.size >= config.purchasedRewardCountForRating
        }
    }

    /**
     * Checks user session requirement
     * @return true if criteria are met
     */
    suspend fun shouldRequestAppRatingForSessions(): Boolean = withContext(coroutineContext) {
        shouldRequestRatingInternal {
            val sessionCount = settingsInteractor.getUserSessionCount().asSuccess()
            val config = appConfigurationProvider.appRatingConfiguration
            // A failed session-count read, or a threshold of 0 or less, gives false.
            sessionCount != null && config.userSessionCount > 0 && sessionCount >= config.userSessionCount
        }
    }
}
