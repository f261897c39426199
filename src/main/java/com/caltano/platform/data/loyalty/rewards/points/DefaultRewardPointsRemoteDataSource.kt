/*
 * Fetches a customer's loyalty points balance, points history and single history entries from
 * remote routes reached through DefaultRewardPointsApi, and maps them into domain models. Each
 * call parses the response into a DTO with parseAsDto, then converts only the success value, so
 * failures pass through as the Outcome's error. The banner id is read from the tenant
 * configuration on every request. Activity types map to domain transaction classes in two places:
 * the detail call and the history entry mapper. An unknown type is dropped from history but
 * becomes an error for a single entry.
 */
package com.caltano.platform.data.loyalty.rewards.points

import com.caltano.platform.domain.loyalty.models.rewards.ExpiringSoonPoints
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsHistory
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.ChallengeCompleted
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.InStorePurchase
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.PointsCashout
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.PointsExpired
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.ReceiptScanned
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.RewardPurchased
import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails.SupportAdjustment
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntry
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetail
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityType
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryResponse
import com.caltano.platform.swiftlyservice.loyalty.model.WalletBalanceSummary
import com.caltano.platform.util.date.toLocalDate

/**
 * Holds no state besides its two dependencies, so concurrent calls share nothing but the
 * configuration provider and the API.
 */
class DefaultRewardPointsRemoteDataSource(
    private val configurationProvider: AppConfigurationProvider,
    private val rewardPointsApi: DefaultRewardPointsApi
) {

    /**
     * Parses the wallet balance summary and converts it with asDomainModel; a failed request or
     * parse is returned unchanged.
     */
    suspend fun getRewardPointsBalance(customerId: String): Outcome<RewardPointsBalance, Error> =
        rewardPointsApi.walletRoutesApi.daldaVanBannerIdCustomerCustomerBalanceSummaryGet(
            bannerId,
            customerId,
            swiftlyError = true
        )
            .parseAsDto<WalletBalanceSummary>()
            .mapSuccess { it.asDomainModel() }


    /**
     * History entries keep the server's order; entries of an unknown activity type are left out.
     */
    suspend fun getRewardPointsHistory(customerId: String): Outcome<RewardPointsHistory, Error> =
        rewardPointsApi.rewardRoutesAPi.loyaltyV2LoyaltyRewardsPointsHistoryBannerIdCustomerCustomerGet(
            bannerId,
            customerId,
            swiftlyError = true
        )
            .parseAsDto<PointsHistoryResponse>()
            .mapSuccess { it.toTransactions() }

    suspend fun getRewardPointsTransactionDetails(
        customerId: String,
        transactionId: String
    ): Outcome<RewardTransactionDetails, Error> =
        rewardPointsApi.rewardRoutesAPi.loyaltyV2LoyaltyRewardsPointsHistoryBannerIdCustomerCustomerEntryEntryIdGet(
            bannerId,
            transactionId,
            customerId,
            swiftlyError = true
        ).parseAsDto<PointsHistoryActivityEntryDetail>().flatMapSuccess { transaction ->
            when (transaction.type) {
                // The purchase date is the entry's issued date, so both fields hold the same
                // LocalDate; a missing store name becomes an empty string.
                PointsHistoryActivityType.InStorePurchase -> InStorePurchase(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate(),
                    storeName = transaction.storeName ?: "",
                    purchaseDate = transaction.issuedDate.toLocalDate()
                )

                // Carries only the shared fields; ChallengeCompleted, RewardPurchased,
                // PointsExpired and ReceiptScanned take no type-specific data.
                PointsHistoryActivityType.ChallengeCompleted -> ChallengeCompleted(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate()
                )

                // A missing adjustment reason becomes an empty string rather than null.
                PointsHistoryActivityType.SupportAdjustment -> SupportAdjustment(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate(),
                    reason = transaction.supportAdjustmentReason ?: ""
                )

                // Same five shared fields as ChallengeCompleted; a null expirationDate stays null.
                PointsHistoryActivityType.RewardPurchased -> RewardPurchased(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate()
                )

                // Mapped like RewardPurchased; the expiry meaning lies only in the class chosen.
                PointsHistoryActivityType.PointsExpired -> PointsExpired(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate()
                )

                // The cash-out amount is the server's display text, copied as is, or an empty
                // string when absent.
                PointsHistoryActivityType.PointsCashout -> PointsCashout(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate(),
                    cashOutAmount = transaction.moneyCashoutDisplay ?: ""
                )

                // Last handled type; anything else reaches the else branch and yields null.
                PointsHistoryActivityType.ReceiptScanned -> ReceiptScanned(
                    id = transaction.id,
                    pointsChange = transaction.pointsChange,
                    resultingPointsBalance = transaction.resultingPointsBalance,
                    issuedDate = transaction.issuedDate.toLocalDate(),
                    expirationDate = transaction.expirationDate?.toLocalDate()
                )

                else -> null
            }?.let {
                // A null from the when, meaning an unhandled type, falls through the elvis
                // operator to the error outcome.
                Outcome.Success(it)
            } ?: Outcome.Error(Error.Unknown(null))
        }

    /**
     * Computed on each access, so every request uses the banner id current at call time.
     */
    private val bannerId: String
        get() = configurationProvider.tenantConfiguration.bannerId
}

/**
 * A null point count becomes 0 for both the number and its text; for example, null points give
 * pointsBalance 0 and pointsBalanceText "0". The display strings pass through unchanged.
 */
private fun WalletBalanceSummary.asDomainModel(): RewardPointsBalance = RewardPointsBalance(
    pointsBalance = points ?: 0,
    pointsBalanceText = (points ?: 0).toString(),
    pointsAsCashbackBalanceText = pointsAsCashbackBalanceDisplay,
    minimumPointsRedemptionText = minimumPointsRedemptionDisplay,
    totalCashoutBalanceText = totalCashoutBalanceDisplay,
)

private fun PointsHistoryResponse.toTransactions(): RewardPointsHistory = RewardPointsHistory(
    pointsBalance = pointsBalance,
    historyList = ArrayList(history.mapNotNull { it.toDomain() }),
    expiringSoonList = ArrayList(expiringSoon.map { ExpiringSoonPoints(it.amount, it.expirationDate.toLocalDate()) }),
)

/**
 * Builds each domain class with positional arguments in the order id, pointsChange,
 * resultingPointsBalance, issuedDate, expirationDate, then any type-specific value. The order must
 * match each constructor, as the named arguments in getRewardPointsTransactionDetails show.
 */
private fun PointsHistoryActivityEntry.toDomain(): RewardTransactionDetails? {
    // Converted once and reused; InStorePurchase receives it twice, once as the issued date and
    // once as the purchase date.
    val issued = issuedDate.toLocalDate()
    val expiration = expirationDate?.toLocalDate()
    return when (type) {
        // The trailing issued argument fills purchaseDate.
        PointsHistoryActivityType.InStorePurchase -> InStorePurchase(id, pointsChange, resultingPointsBalance, issued, expiration, storeName ?: "", issued)
        PointsHistoryActivityType.ChallengeCompleted -> ChallengeCompleted(id, pointsChange, resultingPointsBalance, issued, expiration)
        PointsHistoryActivityType.SupportAdjustment -> SupportAdjustment(id, pointsChange, resultingPointsBalance, issued, expiration, supportAdjustmentReason ?: "")
        PointsHistoryActivityType.RewardPurchased -> RewardPurchased(id, pointsChange, resultingPointsBalance, issued, expiration)
        PointsHistoryActivityType.PointsExpired -> PointsExpired(id, pointsChange, resultingPointsBalance, issued, expiration)
        // The final argument is the cash-out display text, or an empty string when absent.
        PointsHistoryActivityType.PointsCashout -> PointsCashout(id, pointsChange, resultingPointsBalance, issued, expiration, moneyCashoutDisplay ?: "")
        PointsHistoryActivityType.ReceiptScanned -> ReceiptScanned(id, pointsChange, resultingPointsBalance, issued, expiration)
        else -> null
    }
}
