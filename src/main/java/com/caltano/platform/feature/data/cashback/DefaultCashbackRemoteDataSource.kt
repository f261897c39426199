/*
 * Submits cashback cashouts and reads wallet and rebate activity data through the loyalty service
 * APIs, then turns the JSON responses into domain models. Every public method follows the same
 * path: read the tenant bannerId, call a generated API, decode the response body inside mapSuccess
 * within a try/catch so a decode exception becomes Error.Unknown, and then map or check the
 * decoded value. The two cashout methods differ only in the request field they fill. The class
 * keeps no mutable state of its own, so calls need no particular order.
 */
package com.caltano.platform.feature.data.cashback

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.feature.core.cashback.models.ExpiringSoonCashback
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.feature.core.cashback.models.RebateAwardStatus
import com.caltano.platform.feature.core.cashback.models.TransactionRejectionReason
import com.caltano.platform.feature.data.cashback.activity.DefaultCashbackActivityApi
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.loyalty.model.CashOutRequest
import com.caltano.platform.swiftlyservice.loyalty.model.CashOutResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay
import com.caltano.platform.swiftlyservice.loyalty.model.RedemptionRejectionReason
import com.caltano.platform.swiftlyservice.loyalty.model.WalletDisplay
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

/**
 * Wraps the three API clients and the configuration provider, and all four public methods read
 * tenant configuration when they are called rather than at construction time.
 */
class DefaultCashbackRemoteDataSource(
    private val configurationProvider: AppConfigurationProvider,
    private val cashbackWalletApi: DefaultCashbackWalletApi,
    private val cashoutApi: DefaultCashoutApi,
    private val cashbackActivityApi: DefaultCashbackActivityApi,
) {
    /**
     * @param customerId: The customer ID for the customer
     * @param paypalEmail: The PayPal email to send the funds to
     *
     * @return Outcome<Unit, Error>: Success if the cashout request is processed successfully, or an Error object
     */
    suspend fun cashoutCashbackBalanceWithPaypal(customerId: String, paypalEmail: String): Outcome<Unit, Error> {
        // The bannerId from this configuration is passed as the tenant, so cashouts go to
        // whichever tenant is configured when the call runs.
        val tenantConfig = configurationProvider.tenantConfiguration

        // Only the email is set, which tells the server to pay out to PayPal; the Venmo variant
        // sets only the handle instead.
        val cashoutRequest = CashOutRequest(
            email = paypalEmail,
        )

        // The request runs before the try below, so an exception thrown by the call itself reaches
        // the caller instead of becoming Error.Unknown.
        val cashoutResponse = cashoutApi.cashoutRoutesApi.cashoutTenantCustomerCustomerPost(
            customer = customerId,
            tenant = tenantConfig.bannerId,
            cashOutRequest = cashoutRequest,
        )

        // The try covers only decoding; an exception raised while parsing the body is turned into
        // an Error outcome instead of being thrown from this suspend function.
        val requestCashoutResponse: Outcome<CashOutResponse, Error> = try {
            cashoutResponse.mapSuccess { response ->
                // A random id pairs the start and done timing log lines
                val timingId = Random.nextInt()
                // Both log lines carry the same timingId, so at Verbose level the time spent
                // decoding can be read from the gap between them.
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
                // A new Json instance is built for each response; ignoreUnknownKeys lets fields
                // the model does not declare pass without failing, and isLenient relaxes strict
                // JSON syntax.
                val parsed = Json { ignoreUnknownKeys = true; isLenient = true }
                    .decodeFromString(CashOutResponse.serializer(), response.body)
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
                parsed
            }
        } catch (e: Exception) {
            // The caught exception is kept inside Error.Unknown so callers can still inspect it.
            Outcome.Error(Error.Unknown(e))
        }

        // A payoutBatchId equal to "FAILED" is the only response treated as a server failure; for
        // example, a batch id of "B123" yields Success(Unit), and the id itself is discarded.
        return requestCashoutResponse.flatMapSuccess {
            if (it.payoutBatchId != "FAILED") Outcome.Success(Unit) else Outcome.Error(Error.Server)
        }
    }

    /**
     * @param customerId: The customer ID for the customer
     * @param venmoHandle: The Venmo handle to send the funds to
     *
     * @return Outcome<Unit, Error>: Success if the cashout request is processed successfully, or an Error object
     */
    suspend fun cashoutCashbackBalanceWithVenmo(customerId: String, venmoHandle: String): Outcome<Unit, Error> {
        // The flow matches the PayPal cashout step for step, so a change to decoding or to the
        // FAILED check usually has to be made in both methods.
        val tenantConfig = configurationProvider.tenantConfiguration

        // Setting only venmo leaves email unset, which selects Venmo as the payout target.
        val cashoutRequest = CashOutRequest(
            venmo = venmoHandle,
        )

        val cashoutResponse = cashoutApi.cashoutRoutesApi.cashoutTenantCustomerCustomerPost(
            customer = customerId,
            tenant = tenantConfig.bannerId,
            cashOutRequest = cashoutRequest,
        )

        val requestCashoutResponse: Outcome<CashOutResponse, Error> = try {
            cashoutResponse.mapSuccess { response ->
                val timingId = Random.nextInt()
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
                val parsed = Json { ignoreUnknownKeys = true; isLenient = true }
                    .decodeFromString(CashOutResponse.serializer(), response.body)
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
                parsed
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }

        // As in the PayPal path, only the sentinel "FAILED" maps to Error.Server and every other
        // batch id counts as success.
        return requestCashoutResponse.flatMapSuccess {
            if (it.payoutBatchId != "FAILED") Outcome.Success(Unit) else Outcome.Error(Error.Server)
        }
    }

    suspend fun getCashbackBalanceDetails(customerId: String): Outcome<CashbackBalanceDetails, Error> {
        // The bannerId selects the wallet for this tenant.
        val tenantConfig = configurationProvider.tenantConfiguration
        // This flag is passed as enableExpired, so expired cashback is requested only when the
        // wallet v2 display is switched on.
        val showCashbackWalletV2 = configurationProvider.loyaltyConfiguration.rebatesConfiguration.showCashbackBalanceWalletV2

        // useFakeData is always sent as false, so this path always asks for real wallet data.
        val walletResponse = cashbackWalletApi.walletRoutesApi.rebatesWalletBannerIdCustomerIdGet(tenantConfig.bannerId, customerId, useFakeData = false , enableExpired = showCashbackWalletV2)

        // Decoding failures become Error.Unknown in the same way as in the cashout methods.
        val walletDisplay: Outcome<WalletDisplay, Error> = try {
            walletResponse.mapSuccess { response ->
                val timingId = Random.nextInt()
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
                val parsed = Json { ignoreUnknownKeys = true; isLenient = true }
                    .decodeFromString(WalletDisplay.serializer(), response.body)
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
                parsed
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }

        // Mapping runs only on a decoded wallet, so an error outcome passes through unchanged.
        return walletDisplay.mapSuccess(::toCashbackBalanceDetails)
    }

    suspend fun getCashbackBalanceTransactionDetails(
        customerId: String,
        rebateId: String,
        type: RebateActivityType,
    ): Outcome<com.caltano.platform.feature.core.cashback.models.RebateActivityDisplay, Error> {
        val tenantConfig = configurationProvider.tenantConfiguration

        // The when over the domain enum lists every value and has no else branch, so adding a
        // domain activity type stops compilation here until it is mapped to a service type.
        val activityResponse = cashbackActivityApi.rebatesActivityApi.rebatesActivityBannerIdCustomerCustomerIdTypeActivityTypeIdIdGet(
            type = when(type) {
                RebateActivityType.RECEIPT_SCAN -> com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.RECEIPT_SCAN
                RebateActivityType.TLOG -> com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.TLOG
                RebateActivityType.MANUAL_ADJUSTMENT -> com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.MANUAL_ADJUSTMENT
                RebateActivityType.GOODWILL -> com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.GOODWILL
                RebateActivityType.OTHER -> com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.OTHER
            },
            bannerId = tenantConfig.bannerId,
            customerId = customerId,
            id = rebateId,
        )

        // The body is decoded into the service model, which shares its simple name with the domain
        // model in the return type; this is why the domain type is written with its full package.
        val activityDisplay: Outcome<RebateActivityDisplay, Error> = try {
            activityResponse.mapSuccess { response ->
                val timingId = Random.nextInt()
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
                val parsed = Json { ignoreUnknownKeys = true; isLenient = true }
                    .decodeFromString(RebateActivityDisplay.serializer(), response.body)
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
                parsed
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }

        // Every detail result goes through mapRebateActivityDisplay, which overrides the activity
        // type.
        return activityDisplay.mapSuccess(::mapRebateActivityDisplay)
    }

    internal fun mapRebateActivityDisplay(data: RebateActivityDisplay): com.caltano.platform.feature.core.cashback.models.RebateActivityDisplay {
        // After the shared mapping, activityType is forced to TLOG whatever the server returned or
        // the caller asked for; a RECEIPT_SCAN lookup, for example, still comes back tagged TLOG.
        val rebateActivityDisplay = data.toDomain().copy(activityType = RebateActivityType.TLOG)

        return rebateActivityDisplay
    }

    /**
     * Missing cent amounts become 0, so the domain amounts are never null.
     */
    internal fun toCashbackBalanceDetails(data: WalletDisplay) = CashbackBalanceDetails(
        cashbackDisplay = data.cashbackDisplay,
        cashbackInCents = data.cashbackInCents ?: 0,
        expiringSoonDisplay = data.expiringSoonDisplay,
        expiringSoonInCents = data.expiringSoonInCents ?: 0,
        expiringSoonList = ArrayList(data.expiringSoon.map {
            // Each expiring entry keeps its cashbackAmount as amount, together with its expiration
            // date, and the mapped list is copied into an ArrayList.
            ExpiringSoonCashback(
                amount = it.cashbackAmount,
                expirationDate = it.expirationDate,
            )
        }),
        recentActivity = ArrayList(data.recentActivity.map {
            it.toDomain()
        }),
    )

    /**
     * Converts a service activity into the domain model; canFileClaim is true only when claimId is
     * null, so an activity that already has a claim cannot have another one filed.
     */
    private fun RebateActivityDisplay.toDomain() = com.caltano.platform.feature.core.cashback.models.RebateActivityDisplay(
        id = id,
        activityType = when (activityType) {
            com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.TLOG -> RebateActivityType.TLOG
            com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.RECEIPT_SCAN -> RebateActivityType.RECEIPT_SCAN
            com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.GOODWILL -> RebateActivityType.GOODWILL
            com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType.MANUAL_ADJUSTMENT -> RebateActivityType.MANUAL_ADJUSTMENT
            else -> RebateActivityType.OTHER
        },
        status = when (status) {
            com.caltano.platform.swiftlyservice.loyalty.model.RebateAwardStatus.APPROVED -> RebateAwardStatus.APPROVED
            com.caltano.platform.swiftlyservice.loyalty.model.RebateAwardStatus.PENDING -> RebateAwardStatus.PENDING
            com.caltano.platform.swiftlyservice.loyalty.model.RebateAwardStatus.REJECTED -> RebateAwardStatus.REJECTED
            else -> RebateAwardStatus.UNKNOWN
        },
        purchasedOn = purchasedOn,
        submittedOn = submittedOn,
        rebateId = rebateId,
        title = title,
        brand = brand,
        shortDescription = shortDescription,
        rejectionReason = rejectionReason?.let {
            when (it) {
                RedemptionRejectionReason.WRONG_PRODUCTS_PURCHASED -> TransactionRejectionReason.WRONG_PRODUCTS_PURCHASED
                RedemptionRejectionReason.MINIMUM_SPEND_NOT_MET -> TransactionRejectionReason.MINIMUM_SPEND_NOT_MET
                RedemptionRejectionReason.RECEIPT_IMAGE_UNCLEAR -> TransactionRejectionReason.RECEIPT_IMAGE_UNCLEAR
                RedemptionRejectionReason.INVALID_STATE_FOR_REBATE -> TransactionRejectionReason.INVALID_STATE_FOR_REBATE
                RedemptionRejectionReason.INVALID_RECEIPT -> TransactionRejectionReason.INVALID_RECEIPT
                RedemptionRejectionReason.DUPLICATE_RECEIPT_SUBMISSION -> TransactionRejectionReason.DUPLICATE_RECEIPT_SUBMISSION
                RedemptionRejectionReason.CAMPAIGN_NO_LONGER_ACTIVE -> TransactionRejectionReason.CAMPAIGN_NO_LONGER_ACTIVE
                RedemptionRejectionReason.DUPLICATE_ADJUDICATION -> TransactionRejectionReason.DUPLICATE_ADJUDICATION
                RedemptionRejectionReason.BASKET_NOT_MET -> TransactionRejectionReason.BASKET_NOT_MET
                RedemptionRejectionReason.FRAUDULENT -> TransactionRejectionReason.FRAUDULENT
                RedemptionRejectionReason.HOUSEHOLD_LIMIT_REACHED -> TransactionRejectionReason.HOUSEHOLD_LIMIT_REACHED
                RedemptionRejectionReason.WRONG_QUANTITY_PURCHASED -> TransactionRejectionReason.WRONG_QUANTITY_PURCHASED
                RedemptionRejectionReason.OFFER_NOT_CLIPPED -> TransactionRejectionReason.OFFER_NOT_CLIPPED
                else -> TransactionRejectionReason.OTHER
            }
        },
        cashbackValue = cashbackValue,
        canFileClaim = claimId == null,
        submittedImages = submittedImages,
    )
}
