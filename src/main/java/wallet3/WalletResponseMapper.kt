/*
 * Converts a loyalty wallet response into the domain WalletInfo. Scalar counts and points default
 * to zero when absent, clipped coupons and available rewards are mapped item by item into Coupon
 * and Reward, and an optional cashback block becomes WalletCashback. Every date is formatted
 * through parseToExpiryDateFormat, using the remote data source's date formatter and the expiry
 * format from the app's loyalty wallet configuration. Reward internal ids come from the data
 * source's reward id mapper, called once per reward in list order. Missing strings mostly become
 * empty strings rather than null.
 */
package wallet3

import com.caltano.platform.data.loyalty.coupons.toStateDomain
import com.caltano.platform.data.loyalty.coupons.toTagDomain
import com.caltano.platform.data.loyalty.rewards.DefaultRewardIdsMapper
import com.caltano.platform.data.loyalty.rewards.parseToExpiryDateFormat
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.data.loyalty.wallet.DefaultWalletRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.wallet.WalletCashback
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.loyalty.model.DaldaVanResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RewardCreationSource
import com.caltano.platform.swiftlyservice.loyalty.model.RewardState
import com.caltano.platform.swiftlyservice.loyalty.model.StoreExclusionStatus
import com.caltano.platform.util.date.toISO8601LocalDate
import com.caltano.platform.util.date.toLocalDate

/**
 * Holds the remote data source only to reach its date formatter, configuration provider and reward
 * id mapper. The last two are cast to concrete classes, so other implementations make invoke throw
 * ClassCastException.
 */
internal class WalletResponseMapper(private val walletRemoteDataSource: DefaultWalletRemoteDataSource) :
    Function1<DaldaVanResponse, WalletInfo> {
    override fun invoke(response: DaldaVanResponse): WalletInfo {
        // A missing value becomes 0 or 0f, so a response without these fields reads as an empty
        // wallet rather than failing.
        val points = response.points ?: 0
        val pointsProgress = response.pointsProgress ?: 0f
        val pointsNeededForNextReward = response.pointsNeededForNextReward ?: 0
        val clippedCouponsCount = response.clippedCouponsCount ?: 0
        // Unlike the other counts, this stays null when rebatesWallet or its count is absent, and
        // it reaches WalletInfo as null.
        val clippedCashbackCouponsCount = response.rebatesWallet?.clippedRebatesCount
        val addedRewardsCount = response.addedRewardsCount ?: 0
        // A null coupon list maps to an empty list; each coupon is converted on its own.
        val clippedCoupons = response.clippedCoupons?.map { coupon ->
            val imageUrl = coupon.imageDetailsUrl ?: ""
            // The thumbnail prefers a non-empty details URL, then the thumbnail URL, then "".
            // Example: details "" and thumbnail "t.png" give thumbnail "t.png" while image stays
            // "".
            val imageDetailsUrl = when {
                !coupon.imageDetailsUrl.isNullOrEmpty() -> coupon.imageDetailsUrl
                else -> coupon.imageThumbnailUrl
            } ?: ""
            val state = coupon.state.toStateDomain()
            val tag = coupon.tag?.toTagDomain()
            // Categories are copied field by field with no null checks, one CouponCategory per
            // category, in the same order.
            val categories = coupon.offer.swiftlyCategorization.categories.map { category ->
                CouponCategory(category.id, category.displayName, category.image)
            }
            val brandName = coupon.offer.brandName ?: ""
            val value = coupon.value ?: ""
            val description = coupon.offer.description ?: ""
            val title = coupon.offer.summary ?: ""
            // Formatted only when the offer has an expiry string; without one, the coupon gets an
            // empty expiration date.
            val expiryDate =
                coupon.offer.expireDateString?.let { expireDateString ->
                    parseToExpiryDateFormat(
                        expireDateString.toISO8601LocalDate(),
                        walletRemoteDataSource.multiplatformDateTimeFormatter,
                        (walletRemoteDataSource.configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.walletConfig.expiryDateFormat,
                    )
                } ?: ""
            // Passed through as is, null included.
            val expirationDateDisplayOverride = coupon.expirationDateDisplayOverride
            val termsAndConditions = coupon.offer.termsAndConditions ?: ""
            val displayValue = coupon.displayValue ?: ""
            val clippingId = coupon.clippingId ?: ""
            // Translates the service enum to the domain enum of the same name; any other value
            // becomes Unknown.
            val couponStoreExclusion =
                when (coupon.storeExclusionStatus) {
                    StoreExclusionStatus.Excluded -> com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus.Excluded
                    StoreExclusionStatus.Included -> com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus.Included
                    else -> com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus.Unknown
                }
            // The bare null is positional and fills the parameter declared right after
            // expirationDateDisplayOverride, the redeemed date. Kotlin accepts it only because every named argument
            // before it is in declaration order.
            Coupon(
                id = coupon.id,
                image = imageUrl,
                thumbnail = imageDetailsUrl,
                state = state,
                tag = tag,
                categories = categories,
                brand = brandName,
                value = value,
                description = description,
                summary = title,
                expirationDate = expiryDate,
                expirationDateDisplayOverride = expirationDateDisplayOverride,
                null,
                termsAndConditions = termsAndConditions,
                displayValue = displayValue,
                clippingId = clippingId,
                storeExclusionStatus = couponStoreExclusion,
            )
        } ?: emptyList()
        // mapIndexed supplies each reward's position, which goes to generateAndSaveInternalId
        // together with rewardId and issuedId. The result becomes internalId, so reordering
        // rewards in the response changes the index passed for each one.
        val availableRewards = response.availableRewards?.mapIndexed { index, reward ->
            val id =
                (walletRemoteDataSource.rewardIdsMapper as DefaultRewardIdsMapper).generateAndSaveInternalId(
                    rewardId = reward.rewardId,
                    issuedId = reward.issuedId,
                    index = index,
                )
            val imageThumbnailUrl = reward.imageThumbnailUrl ?: ""
            val imageDetailsUrl = reward.imageDetailsUrl ?: ""
            val brand = reward.brand ?: ""
            val value = reward.value ?: ""
            val description = reward.description ?: ""
            val title = reward.title ?: ""
            // Unlike coupons, the reward expiry is always formatted and used without an
            // empty-string fallback.
            val expiryDate =
                parseToExpiryDateFormat(
                    reward.expirationDate.toLocalDate(),
                    walletRemoteDataSource.multiplatformDateTimeFormatter,
                    (walletRemoteDataSource.configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.walletConfig.expiryDateFormat,
                )
            // A missing point cost or shortfall counts as 0.
            val cost = reward.pointCost ?: 0
            val missing = reward.pointMissing ?: 0
            // Actionable, Issued, Redeemed, Expired and InsufficientPoints map to AVAILABLE,
            // ACTIVE, USED, EXPIRED and INSUFFICIENT_POINTS; anything else becomes UNKNOWN.
            val state = when (reward.state) {
                RewardState.Actionable -> com.caltano.platform.domain.loyalty.models.rewards.RewardState.AVAILABLE
                RewardState.Issued -> com.caltano.platform.domain.loyalty.models.rewards.RewardState.ACTIVE
                RewardState.Redeemed -> com.caltano.platform.domain.loyalty.models.rewards.RewardState.USED
                RewardState.Expired -> com.caltano.platform.domain.loyalty.models.rewards.RewardState.EXPIRED
                RewardState.InsufficientPoints -> com.caltano.platform.domain.loyalty.models.rewards.RewardState.INSUFFICIENT_POINTS
                else -> com.caltano.platform.domain.loyalty.models.rewards.RewardState.UNKNOWN
            }
            val termAndConditions = reward.termsAndConditions ?: ""
            // This when has no else, so it compiles only while it covers every service creation
            // source; a new source needs a branch here.
            val source = when (reward.source) {
                RewardCreationSource.Points -> com.caltano.platform.domain.loyalty.models.rewards.RewardCreationSource.POINTS
                RewardCreationSource.Challenge -> com.caltano.platform.domain.loyalty.models.rewards.RewardCreationSource.CHALLENGE
            }
            val availability = reward.exclusionStatus.toDomain()
            Reward(
                internalId = id,
                imageThumbnailUrl = imageThumbnailUrl,
                imageDetailsUrl = imageDetailsUrl,
                brand = brand,
                value = value,
                description = description,
                displayName = title,
                endDate = expiryDate,
                pointCost = cost,
                pointsMissing = missing,
                state = state,
                termsAndConditions = termAndConditions,
                source = source,
                storeAvailability = availability,
            )
        } ?: emptyList()
        val expiringPoints = response.expiringPoints ?: 0
        val rewardPointsExpiryDate = response.rewardPointsExpiryDate
        // A null expiry date is passed on as null to parseToExpiryDateFormat, and its result is
        // stored without a fallback.
        val expiringDate =
            parseToExpiryDateFormat(
                rewardPointsExpiryDate?.toLocalDate(),
                walletRemoteDataSource.multiplatformDateTimeFormatter,
                (walletRemoteDataSource.configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.walletConfig.expiryDateFormat,
            )
        val bannerTitle = response.bannerTitle ?: ""
        val bannerSubtitle = response.bannerSubtitle ?: ""
        // Built only when rebatesWallet is present, otherwise cashBack is null. Amounts in cents
        // default to 0, while the display strings pass through unchanged.
        val cashbackWallet = response.rebatesWallet?.run {
            WalletCashback(
                cashbackDisplay = cashbackDisplay,
                cashbackInCents = cashbackInCents ?: 0,
                expiringSoonDisplay = expiringSoonDisplay,
                expiringSoonInCents = expiringSoonInCents ?: 0,
            )
        }
        // pointsNeededForNextReward fills pointsNeededForNextLevel, and the formatted expiring
        // date fills rewardPointsExpiryDate. clippedRebatesCount is the only count here that can
        // be null.
        return WalletInfo(
            points = points,
            pointsProgress = pointsProgress,
            pointsNeededForNextLevel = pointsNeededForNextReward,
            clippedCouponsCount = clippedCouponsCount,
            clippedRebatesCount = clippedCashbackCouponsCount,
            addedRewardsCount = addedRewardsCount,
            clippedCoupons = clippedCoupons,
            rewards = availableRewards,
            expiringPoints = expiringPoints,
            rewardPointsExpiryDate = expiringDate,
            bannerTitle = bannerTitle,
            bannerSubtitle = bannerSubtitle,
            cashBack = cashbackWallet,
        )
    }
}
