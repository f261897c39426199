/*
 * Fetches a customer's loyalty rewards from remote endpoints and turns the responses into coupon
 * models, keeping a shared reward id mapper in step. Each call sends the customer id and the
 * tenant id, parses the body into a DTO and maps only successful outcomes. The wallet listings
 * register every reward's composite key with the mapper and get back an internal id. Activation
 * and lookup by id translate such an internal id back through the mapper, and activation also
 * records the issued id the service returns.
 */
package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.parseAsDto
import com.caltano.platform.swiftlyservice.loyalty.model.RedeemRewardResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsWalletResponse
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter

class DefaultRewardsRemoteDataSource(
    private val multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    private val rewardsApi: DefaultRewardsApi,
    private val configurationProvider: AppConfigurationProvider,
    private val rewardIdsMapper: RewardIdsMapper,
) {
    /**
     * Read from configuration on every access, so each request uses the tenant configuration
     * current at that moment.
     */
    private val tenantId: String get() = configurationProvider.tenantConfiguration.bannerId

    suspend fun activateReward(customerId: String, rewardId: String): Outcome<RewardCoupon> {
        // The caller's id is an internal id, so it is turned back into the composite key, and only
        // that key's id part is sent.
        val compositeKey = rewardIdsMapper.toRewardId(rewardId)

        return rewardsApi.redeemedRewardsApi
            .loyaltyRewardsRedeemTenantCustomerCustomerRewardRewardIdPost(customerId, compositeKey.id, tenantId, rewards = true)
            .parseAsDto<RedeemRewardResponse>()
            .doOnSuccess {
                // Remember the issued id the service assigned to the activated reward
                it.issuedId?.let { issuedId ->
                    rewardIdsMapper.replaceId(rewardId, issuedId)
                }
            }
            .mapSuccess { it.toCoupon() }
    }

    suspend fun getActiveRewards(customerId: String): Outcome<List<Coupon>> {
        return rewardsApi.issuedRewardsApi
            .loyaltyRewardsIssuedTenantCustomerCustomerGet(customerId, tenantId, rewards = true)
            .parseAsDto<RewardsResponse>()
            .mapSuccess {
                // These coupons are built without the mapper, so their ids are not registered for
                // later activation or lookup.
                it.rewards
                    .map { it.toCoupon(multiplatformDateTimeFormatter) }
            }
    }

    /**
     * Keeps the nested grouping of the wallet response, converting each inner list separately, and
     * registers every reward it returns.
     */
    suspend fun getAllAvailableRewards(customerId: String): Outcome<List<List<RewardCoupon>>> {
        return rewardsApi.walletRewardsApi
            .daldaVanTenantCustomerCustomerLongGet(customerId, tenantId, rewards = true)
            .parseAsDto<RewardsWalletResponse>()
            .mapSuccess {
                it.rewards
                    .map { rewards ->
                        rewards.map { reward ->
                            val rewardId = RewardIdUtil.toRewardCompositeKey(reward, null)
                            // Registering the key is what lets activateReward and getRewardById
                            // translate this internal id later.
                            val internalId = rewardIdsMapper.addIfAbsent(rewardId)

                            reward.toCoupon(internalId, multiplatformDateTimeFormatter)
                        }
                    }
            }
    }

    /**
     * Works like getAllAvailableRewards but calls the other wallet endpoint and returns a flat
     * list.
     */
    suspend fun getAvailableRewardsCarousel(customerId: String): Outcome<List<RewardCoupon>> {
        return rewardsApi.walletRewardsApi
            .daldaVanTenantCustomerCustomerGet(customerId, tenantId, rewards = true)
            .parseAsDto<RewardsWalletResponse>()
            .mapSuccess {
                it.rewards.map { reward ->
                    val rewardId = RewardIdUtil.toRewardCompositeKey(reward, null)
                    val internalId = rewardIdsMapper.addIfAbsent(rewardId)

                    reward.toCoupon(internalId, multiplatformDateTimeFormatter)
                }
            }
    }

    suspend fun getExpiredRewards(customerId: String): Outcome<List<Coupon>> {
        return rewardsApi.expiredRewardsApi
            .loyaltyRewardsExpiredBannerIdCustomerCustomerIdGet(tenantId, customerId, rewards = true)
            .parseAsDto<RewardsResponse>()
            .mapSuccess {
                it.rewards.map { it.toCoupon(multiplatformDateTimeFormatter) }
            }
    }

    suspend fun getUsedRewards(customerId: String): Outcome<List<Coupon>> {
        return rewardsApi.consumedRewardsApi
            .loyaltyRewardsConsumedTenantCustomerCustomerGet(customerId, tenantId, rewards = true)
            .parseAsDto<RewardsResponse>()
            .mapSuccess {
                it.rewards.map { it.toCoupon(multiplatformDateTimeFormatter) }
            }
    }

    suspend fun getRewardById(customerId: String, rewardId: String): Outcome<RewardCoupon> {
        val rewardKey = rewardIdsMapper.toRewardId(rewardId)

        // Both the id and the issued id from the key are sent. The coupon keeps the caller's
        // rewardId, so it matches the id the caller already holds.
        return rewardsApi.rewardsApi.loyaltyV2V2LoyaltyRewardsTenantCustomerCustomerRewardRewardIdGet(customerId, rewardKey.id, tenantId, rewardKey.issuedId, rewards = true)
            .parseAsDto<RewardDto>()
            .mapSuccess { it.toCoupon(rewardId, multiplatformDateTimeFormatter) }
    }
}
