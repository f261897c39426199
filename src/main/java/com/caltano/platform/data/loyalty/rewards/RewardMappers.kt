/*
 * Converts service reward records into domain rewards. The reward id, issued id and index are
 * registered with the ids mapper to produce the internal id. Text fields default to empty and
 * numbers to zero, and service enums become domain enums, with unknown or missing values mapping
 * to UNKNOWN wherever a fallback exists.
 */
package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.domain.loyalty.models.OfferStoreAvailability
import com.caltano.platform.domain.loyalty.models.rewards.Reward as DomainReward
import com.caltano.platform.domain.loyalty.models.rewards.RewardCreationSource as DomainRewardCreationSource
import com.caltano.platform.domain.loyalty.models.rewards.RewardState as DomainRewardState
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.loyalty.model.ExclusionStatus
import com.caltano.platform.swiftlyservice.loyalty.model.RewardCreationSource
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto
import com.caltano.platform.swiftlyservice.loyalty.model.RewardState as OApiRewardState
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.date.toLocalDate

/**
 * Requires rewardIdsMapper to be DefaultRewardIdsMapper and configurationProvider to be
 * AppConfigurationProviderImpl, because both are cast. The expiry date is formatted with the
 * rewards expiry format from the loyalty configuration, and a missing date gives an empty endDate.
 */
@Suppress("UseIfInsteadOfWhen")
internal fun RewardDto.toDomain(
    rewardIdsMapper: RewardIdsMapper,
    multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    configurationProvider: AppConfigurationProvider,
    index: Int? = null
): DomainReward = DomainReward(
    internalId = (rewardIdsMapper as DefaultRewardIdsMapper).generateAndSaveInternalId(
        rewardId = rewardId,
        issuedId = issuedId,
        index = index
    ),
    imageThumbnailUrl = imageThumbnailUrl.orEmpty(),
    imageDetailsUrl = imageDetailsUrl.orEmpty(),
    brand = brand.orEmpty(),
    value = value.orEmpty(),
    description = description.orEmpty(),
    displayName = title.orEmpty(),
    endDate = parseToExpiryDateFormat(
        expirationDate.toLocalDate(),
        multiplatformDateTimeFormatter,
        (configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.rewardsConfiguration.rewardsExpiryDateFormat
    ),
    pointCost = pointCost ?: 0,
    pointsMissing = pointMissing ?: 0,
    state = when (state) {
        // Each of the five service states maps to one domain state; any other value, including
        // null, becomes UNKNOWN.
        OApiRewardState.Actionable -> DomainRewardState.AVAILABLE
        OApiRewardState.Issued -> DomainRewardState.ACTIVE
        OApiRewardState.Redeemed -> DomainRewardState.USED
        OApiRewardState.Expired -> DomainRewardState.EXPIRED
        OApiRewardState.InsufficientPoints -> DomainRewardState.INSUFFICIENT_POINTS
        else -> DomainRewardState.UNKNOWN
    },
    termsAndConditions = termsAndConditions.orEmpty(),
    source = when (source) {
        // This when has no else branch, so as an expression it must cover every source value, and
        // a new service source needs a branch here.
        RewardCreationSource.Points -> DomainRewardCreationSource.POINTS
        RewardCreationSource.Challenge -> DomainRewardCreationSource.CHALLENGE
    },
    storeAvailability = exclusionStatus.toDomain()
)

/**
 * A null exclusion status, like any unmatched value, yields UNKNOWN rather than treating the
 * reward as available in the store.
 */
internal fun ExclusionStatus?.toDomain(): OfferStoreAvailability {
    return when (this) {
        ExclusionStatus.Included -> OfferStoreAvailability.AVAILABLE
        ExclusionStatus.Excluded -> OfferStoreAvailability.UNAVAILABLE
        else -> OfferStoreAvailability.UNKNOWN
    }
}
