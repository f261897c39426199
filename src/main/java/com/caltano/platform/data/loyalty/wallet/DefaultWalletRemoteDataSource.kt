/*
 * Supplies loyalty wallet data to the domain layer. getWalletContent builds fixed content locally
 * after a one-second delay and rotates the reward points section through four variants using a
 * per-instance call counter, so its result depends on how many times it has been called.
 * getWalletInfo requests the customer's wallet from the remote route and decodes the response body
 * as JSON into DaldaVanResponse. It then passes the result to WalletResponseMapper, which receives
 * this instance itself.
 */
package com.caltano.platform.data.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.domain.loyalty.models.wallet.WalletContent
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import wallet3.WalletResponseMapper
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.domain.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.loyalty.model.DaldaVanResponse
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.serialization.json.Json

internal class DefaultWalletRemoteDataSource(
    private val walletApi: DefaultWalletApi,
    internal val multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    internal val configurationProvider: AppConfigurationProvider,
    val rewardIdsMapper: RewardIdsMapper
) : WalletRemoteDataSource {

    // Counts calls to getWalletContent so the mock content cycles through its variants
    private var cycleCounter: Int = 0

    override suspend fun getWalletContent(): Outcome<WalletContent, Error> {
        // Every call waits one second even though no network request is made.
        delay(1000)

        // The counter is read before it is incremented, so calls one to five get cycles 0, 1, 2, 3
        // and 0.
        val initialCycle = (cycleCounter) % 4
        cycleCounter++

        val rewardPoints: WalletContent.RewardPoints? = when (initialCycle) {
            // Cycles 0 to 2 give 100 points that expire one week from now in the system time zone.
            // Only cycle 0 sets usesSwiftlyPoints, only cycle 1 sets a dashboard URL, and cycle 2
            // sets neither.
            0, 1, 2 -> WalletContent.RewardPoints(
                expiringPoints = 100,
                expiringPointsExpiryDate = Clock.System.now().plus(DateTimeUnit.WEEK, TimeZone.currentSystemDefault()),
                usesSwiftlyPoints = (initialCycle == 0),
                pointsDashboardExternalUrl = if (initialCycle == 1) "https://www.google.com" else null,
                supportedRewardStates = setOf(RewardState.ACTIVE)
            )
            // In cycle 3 the reward points section is left out entirely.
            3 -> null
            else -> null
        }
        // Coupons and cashback are the same on every call: only the expired coupon state, and
        // cashback that expires one week from now.
        val couponState: WalletContent.Coupons = WalletContent.Coupons(
            setOf(CouponState.EXPIRED)
        )
        val cashbackCoupons = WalletContent.CashbackCoupons(
            expiringSoonExpiryDate = Clock.System.now().plus(DateTimeUnit.WEEK, TimeZone.currentSystemDefault())
        )
        return Outcome.Success(WalletContent(rewardPoints, couponState, cashbackCoupons))

    }

    override suspend fun getWalletInfo(customerId: String): Outcome<WalletInfo, Error> {
        // The tenant comes from the configured banner id, so the same customer id queries a
        // different tenant under each configuration.
        val outcome = walletApi
            .daldaVanRoutesApi
            .daldaVanTenantCustomerCustomerGet(
                customer = customerId,
                tenant = configurationProvider.tenantConfiguration.bannerId,
                swiftlyError = true
            )
        // A failure while decoding the body is caught and returned as Error.Unknown instead of
        // propagating. The route call above is outside this try.
        val parsed: Outcome<DaldaVanResponse, Error> = try {
            outcome.mapSuccess { response ->
                val id = Random.nextInt()

                // A random id pairs the start and done log lines of one parse when several parses
                // overlap.
                logger.v(tag = "Timing") { "HTTP parsing started $id" }
                val data = response
                    .body
                    .let {
                        // Unknown keys are ignored and lenient parsing is on, so extra or loosely
                        // formatted fields in the body do not fail decoding.
                        Json { ignoreUnknownKeys = true; isLenient = true }
                            .decodeFromString<DaldaVanResponse>(it)
                    }
                logger.v(tag = "Timing") { "HTTP parsing done $id" }
                data
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // Only a successfully decoded response reaches the mapper, which is given this data source
        // rather than its individual dependencies.
        return parsed.mapSuccess { walletResponse -> WalletResponseMapper(this).invoke(walletResponse) }
    }
}
