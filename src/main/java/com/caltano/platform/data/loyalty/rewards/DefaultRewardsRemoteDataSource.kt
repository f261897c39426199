/*
 * Fetches and activates a customer's loyalty rewards through the grouped route clients and turns
 * the parsed responses into domain rewards. Every call sends the tenant's banner id, asks for
 * service-style errors, parses the body into a response type and maps only the success branch.
 * Reward ids handed to callers are internal ids from rewardIdsMapper: the listing calls register
 * them, and activateReward and getRewardById resolve them back to the service's reward id and
 * issued id. Activation also records the issued id, so later lookups find the issued reward.
 */
package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardsWithPoints
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlinx.datetime.LocalDate
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.loyalty.model.RedeemRewardResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsWalletResponse

/**
 * A null date gives an empty string, so a reward without an expiry shows no date instead of
 * failing.
 */
fun parseToExpiryDateFormat(
    date: LocalDate?,
    multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    expiryDateFormat: DateFormat,
): String = date?.let { multiplatformDateTimeFormatter.format(it, expiryDateFormat) } ?: ""

class DefaultRewardsRemoteDataSource(
    internal val multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    private val rewardsApi: DefaultRewardsApi,
    internal val configurationProvider: AppConfigurationProvider,
    internal val rewardIdsMapper: RewardIdsMapper,
) {
    /**
     * Read from the configuration on each access, so every request uses the banner id current at
     * call time.
     */
    private val tenantId: String get() = configurationProvider.tenantConfiguration.bannerId

    /**
     * Resolves the internal id first; an id the mapper has never seen is registered as a plain
     * reward id with no issued id, so the call still goes out.
     */
    suspend fun activateReward(customerId: String, rewardId: String): Outcome<ActivatedRewardResult, Error> {
        val compositeKey = rewardIdsMapper.toRewardId(rewardId)

        // Only the reward id part of the key is sent; the issued id comes back in the response,
        // and a response without one leaves the mapping as it was.
        return rewardsApi.redeemedRewardsApi
            .loyaltyRewardsRedeemTenantCustomerCustomerRewardRewardIdPost(customerId, compositeKey.id, tenantId, swiftlyError = true)
            .parseAsDto<RedeemRewardResponse>()
            .doOnSuccess {
                // Remember the issued id the service assigned to the activated reward
                it.issuedId?.let { issuedId ->
                    rewardIdsMapper.replaceId(rewardId, issuedId)
                }
            }
            .mapSuccess {
                // Missing or non-numeric values fall back to defaults: an endingBalance of "120"
                // gives 120 but "n/a" gives 0, a null expiringPoints gives 0 and a null
                // expirationDate gives an empty string.
                ActivatedRewardResult(
                    endingBalance = it.endingBalance.toIntOrNull() ?: 0,
                    consumedPoints = it.points,
                    pointsProgress = it.pointsProgress,
                    pointsNeededForNextReward = it.pointsNeededForNextReward,
                    expiringPoints = it.expiringPoints ?: 0,
                    addedRewardsCount = it.addedRewardsCount,
                    expirationDate = it.expirationDate?.toString().orEmpty(),
                )
            }
    }

    /**
     * The mapper reuses the internal id already stored for the same reward id and issued id, so
     * repeated fetches return the same ids.
     */
    suspend fun getActiveRewards(customerId: String): Outcome<List<Reward>, Error> {
        return rewardsApi.issuedRewardsApi
            .loyaltyRewardsIssuedTenantCustomerCustomerGet(customerId, tenantId, swiftlyError = true)
            .parseAsDto<RewardsResponse>()
            .mapSuccess {
                it.rewards
                    .map { it.toDomain(rewardIdsMapper, multiplatformDateTimeFormatter, configurationProvider) }
            }
    }

    /**
     * The wallet's available rewards in the order returned, each registered with rewardIdsMapper
     * so that activateReward and getRewardById can later resolve its internalId; the balance and
     * count come with them.
     */
    suspend fun getAllAvailableRewards(customerId: String): Outcome<RewardsWithPoints, Error> {
        // Uses the wallet's Long route; the carousel below uses the other wallet route and shares
        // the same conversion.
        return rewardsApi.walletRewardsApi
            .daldaVanTenantCustomerCustomerLongGet(customerId, tenantId, swiftlyError = true)
            .parseAsDto<RewardsWalletResponse>()
            .mapSuccess { it.toRewardsWithPoints() }
    }

    suspend fun getAvailableRewardsCarousel(customerId: String): Outcome<RewardsWithPoints, Error> {
        return rewardsApi.walletRewardsApi
            .daldaVanTenantCustomerCustomerGet(customerId, tenantId, swiftlyError = true)
            .parseAsDto<RewardsWalletResponse>()
            .mapSuccess { it.toRewardsWithPoints() }
    }

    /**
     * A null reward list becomes an empty one, so a successful response never yields a null list.
     */
    private fun RewardsWalletResponse.toRewardsWithPoints(): RewardsWithPoints {
        val rewards = availableRewards.orEmpty().map {
            it.toDomain(rewardIdsMapper, multiplatformDateTimeFormatter, configurationProvider)
        }
        // The service's count is used when present; when it is null the size of the mapped list is
        // used, so 3 rewards with no count give rewardsCount 3, and null points give 0.
        return RewardsWithPoints(points = points ?: 0, rewardsCount = availableRewardsCount ?: rewards.size, rewards = rewards)
    }

    /**
     * The expired route takes the tenant id before the customer id, unlike the other routes here.
     */
    suspend fun getExpiredRewards(customerId: String): Outcome<List<Reward>, Error> {
        return rewardsApi.expiredRewardsApi
            .loyaltyRewardsExpiredBannerIdCustomerCustomerIdGet(tenantId, customerId, swiftlyError = true)
            .parseAsDto<RewardsResponse>()
            .mapSuccess {
                it.rewards.map { it.toDomain(rewardIdsMapper, multiplatformDateTimeFormatter, configurationProvider) }
            }
    }

    suspend fun getUsedRewards(customerId: String): Outcome<List<Reward>, Error> {
        return rewardsApi.consumedRewardsApi
            .loyaltyRewardsConsumedTenantCustomerCustomerGet(customerId, tenantId, swiftlyError = true)
            .parseAsDto<RewardsResponse>()
            .mapSuccess {
                it.rewards.map { it.toDomain(rewardIdsMapper, multiplatformDateTimeFormatter, configurationProvider) }
            }
    }

    suspend fun getRewardById(customerId: String, rewardId: String): Outcome<Reward, Error> {
        // Both rewardKey.id and rewardKey.issuedId are sent, but the reward keeps the caller's
        // rewardId so the id the UI holds stays unchanged.
        val rewardKey = rewardIdsMapper.toRewardId(rewardId)

        // The fetched reward is registered under its reward id and issued id; after replaceId that
        // key already maps to rewardId, otherwise a new internal id is made, and the copy puts
        // back the caller's id in both cases.
        return rewardsApi.rewardsApi.loyaltyV2V2LoyaltyRewardsTenantCustomerCustomerRewardRewardIdGet(customerId, rewardKey.id, tenantId, rewardKey.issuedId, swiftlyError = true)
            .parseAsDto<RewardDto>()
            .mapSuccess { it.toDomain(rewardIdsMapper, multiplatformDateTimeFormatter, configurationProvider).copy(internalId = rewardId) }
    }
}
