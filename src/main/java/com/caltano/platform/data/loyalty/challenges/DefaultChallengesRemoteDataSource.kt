package com.caltano.platform.data.loyalty.challenges

import com.caltano.platform.framework.errors.Error
import co.touchlab.kermit.Severity
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeProgress
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error.Unknown
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.loyalty.model.ActivateChallengeRequest
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeFlag
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengePrizeEnum
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeStatus
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.date.toLocalDateTime
import com.caltano.platform.util.logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

class DefaultChallengesRemoteDataSource(
    private val challengesApi: DefaultChallengesApi,
    private val multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    private val configurationProvider: AppConfigurationProvider
) {

    /**
     * Activates one challenge: storeId is sent as the customer path value, and a null
     * activationCode is sent as an empty loyaltyId.
     */
    suspend fun activateChallenge(
        challengeId: String,
        activationCode: String?,
        storeId: String
    ) = parseAsDto<DisplayChallenge> {
        challengesApi.challengesRoutesApi.challengesBannerIdCustomerCustomerActivatePost(
            bannerId = tenantId,
            customer = storeId,
            request = ActivateChallengeRequest(
                challengeId = challengeId,
                loyaltyId = activationCode.orEmpty()
            ),
            swiftlyError = true
        )
    }.mapSuccess {
        it.toDomain()
    }

    suspend fun getAllChallenges(
        customerId: String?,
        limit: Int?
    ) = parseAsDto<List<DisplayChallenge>> {
        challengesApi.getAllChallenges(tenantId, customerId, limit, true)
    }.mapSuccess { challengeList ->
        challengeList.map {
            it.toDomain()
        }
    }

    suspend fun getChallengesByLatLong(
        customerId: String?,
        lat: Double,
        lng: Double
    ) = parseAsDto<List<DisplayChallenge>> {
        challengesApi.getChallengesByLatLong(
            tenantId, customerId, lat, lng, true
        )
    }.mapSuccess { challengeList ->
        challengeList.map {
            it.toDomain()
        }
    }

    suspend fun getChallengeDetails(
        challengeId: String,
        customerId: String?
    ) = parseAsDto<DisplayChallenge> {
        challengesApi.getChallengeById(tenantId, challengeId, customerId, true)
    }.mapSuccess {
        it.toDomain()
    }

    suspend fun getChallengesByStoreId(
        customerId: String?,
        storeId: String
    ) = parseAsDto<List<DisplayChallenge>> {
        challengesApi.getChallengesByStoreId(
            tenantId,
            customerId,
            storeId,
            true
        )
    }.mapSuccess { challengeList ->
        challengeList.map {
            it.toDomain()
        }
    }

    /**
     * Read from the provider on every access rather than stored; the cast requires the injected
     * provider to be AppConfigurationProviderImpl and throws ClassCastException otherwise.
     */
    private val tenantId: String
        get() = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.bannerId

    internal fun DisplayChallenge.toDomain(): Challenge {
        // The end date is the only required field: a missing endDate, or a null result from
        // toLocalDateTime, throws IllegalStateException here, while the text fields below fall
        // back to an empty string.
        val endDateTime = checkNotNull(endDate?.toLocalDateTime())

        return Challenge(
            challengeId = this.challengeId ?: "",
            endDate = endDateTime,
            endDateDisplay = multiplatformDateTimeFormatter.format(endDateTime.date, config.expiryDateFormat),
            imageThumbnailUrl = this.imageThumbnailUrl ?: "",
            imageDetailsUrl = this.imageDetailsUrl ?: "",
            displayName = this.displayName ?: "",
            brandName = this.brandName ?: "",
            subtitle = this.summary ?: "",
            status = when (status) {
                // Maps the service status onto the domain enum value with the same name; a null
                // status or any other value falls through to Unknown.
                ChallengeStatus.Completed -> com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus.Completed
                ChallengeStatus.Available -> com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus.Available
                ChallengeStatus.Activated -> com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus.Activated
                ChallengeStatus.Expired -> com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus.Expired
                ChallengeStatus.Disabled -> com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus.Disabled
                else -> com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus.Unknown
            },
            activationDaysRemainingText = this.activationDaysRemainingText,
            progress = ChallengeProgress(
                progress = this.progress?.progress ?: 0,
                total = this.progress?.total ?: 0,
                progressDisplay = this.progress?.progressDisplay ?: "",
                delimiter = this.progress?.delimiter ?: "",
                totalDisplay = this.progress?.totalDisplay ?: ""
            ),
            termsAndConditions = this.termsAndConditions ?: "",
            flag = if (this.flag == ChallengeFlag.Featured)
                com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag.Featured
            else
                com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag.Unknown,
            challengePrize = this.prize?.let {
                // A missing prize leaves challengePrize null; a present one keeps its id and
                // converts its optional expiration date, which stays null when the service sends
                // none.
                ChallengePrize(
                    type = when (it.type) {
                        ChallengePrizeEnum.Points -> ChallengePrizeType.POINTS
                        ChallengePrizeEnum.Reward -> ChallengePrizeType.REWARD
                    },
                    expirationDate = it.expirationDate?.toLocalDateTime(),
                    id = it.id
                )
            },
            storeAvailability = this.exclusionStatus.toDomain()
        )
    }

    /**
     * Supplies expiryDateFormat for endDateDisplay, which is formatted from the date part of the
     * end date only; it has the same cast requirement as tenantId.
     */
    private val config
        get() = (configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.challengesConfiguration

    // Decodes the response body with verbose timing logs; a parse failure becomes an Unknown error.
    private suspend inline fun <reified T> parseAsDto(
        networkCall: () -> Outcome<SwiftlyHttpResponse, Error>
    ): Outcome<T, Error> {
        // The network call runs before the try, so the catch below only covers failures raised
        // while decoding the body.
        val outcome = networkCall()
        return try {
            outcome.mapSuccess { response ->
                val timingId = Random.nextInt()
                // The random id ties this start line to its matching done line, so parses that
                // overlap can be told apart in verbose logs.
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
                // With ignoreUnknownKeys, decoding succeeds when the response carries fields the
                // DTO lacks; a new Json instance is built for every parse.
                val dto = Json {
                    ignoreUnknownKeys = true
                    explicitNulls = true
                }.decodeFromString<T>(response.body)
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
                dto
            }
        } catch (e: Exception) {
            // Any exception during decoding, such as malformed JSON or a body that does not fit T,
            // is returned as an Unknown error wrapping it instead of being thrown.
            Outcome.Error(Unknown(e))
        }
    }
}
