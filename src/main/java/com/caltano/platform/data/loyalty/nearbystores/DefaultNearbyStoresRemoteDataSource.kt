/*
 * Fetches the stores near a location for a loyalty challenge or a reward and returns them as an
 * Outcome of NearbyStore list. Both public methods follow one path: read the banner id from the
 * tenant configuration, call the matching route with coordinates widened to Double, decode the
 * body in parseStoreLocations, then map the DTOs through NavArgAndStoreMapper(1). A decoding
 * exception is caught and becomes Outcome.Error(Error.Unknown). No state is kept between calls.
 */
package com.caltano.platform.data.loyalty.nearbystores

import co.touchlab.kermit.Severity
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto
import com.caltano.platform.util.logger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.compose.loyalty.NavArgAndStoreMapper
import kotlin.random.Random

class DefaultNearbyStoresRemoteDataSource(
    private val nearbyStoresApi: DefaultNearbyStoresApi,
    private val configurationProvider: AppConfigurationProvider,
) {

    suspend fun getNearbyStoresForChallenge(
        challengeId: String,
        latitude: Float,
        longitude: Float,
    ): Outcome<List<NearbyStore>, Error> {
        // Requires the provider to be an AppConfigurationProviderImpl; any other implementation
        // throws ClassCastException here, before the try, so it never becomes an Outcome.
        val bannerId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.bannerId
        val response = nearbyStoresApi.challengesRoutesApi
            .challengesBannerIdChallengeChallengeIdLocationLatitudeLongitudeStoresGet(
                bannerId = bannerId,
                challengeId = challengeId,
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble(),
                swiftlyError = true,
            )
        val parsed: Outcome<List<StoreLocationDto>, Error> = try {
            // Decoding runs inside mapSuccess, so a body that is not a JSON list of store
            // locations throws out of it and is caught below.
            response.mapSuccess { parseStoreLocations(it) }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // The cast is unchecked, so element types are not verified here at runtime.
        @Suppress("UNCHECKED_CAST")
        return parsed.mapSuccess { NavArgAndStoreMapper(1).invoke(it) as List<NearbyStore> }
    }

    suspend fun getNearbyStoresForReward(
        rewardId: String,
        customerId: String,
        latitude: Float,
        longitude: Float,
    ): Outcome<List<NearbyStore>, Error> {
        // Same banner lookup and cast requirement as the challenge route.
        val bannerId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.bannerId
        val response = nearbyStoresApi.rewardsRoutesApi
            .loyaltyRewardsBannerIdCustomerCustomerRewardRewardIdLocationLatitudeLongitudeStoresGet(
                bannerId = bannerId,
                customer = customerId,
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble(),
                rewardId = rewardId,
                swiftlyError = true,
            )
        val parsed: Outcome<List<StoreLocationDto>, Error> = try {
            response.mapSuccess { parseStoreLocations(it) }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        @Suppress("UNCHECKED_CAST")
        return parsed.mapSuccess { NavArgAndStoreMapper(1).invoke(it) as List<NearbyStore> }
    }

    // Decodes the response body as a list of store locations, logging the parse timing.
    private fun parseStoreLocations(response: SwiftlyHttpResponse): List<StoreLocationDto> {
        // The random id pairs the started and done lines of one parse when several parses
        // interleave.
        val timingId = Random.nextInt()
        // Checked first so no message is built when verbose logging is off.
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing started $timingId",
            )
        }
        // ignoreUnknownKeys lets extra body fields pass without failing, and isLenient accepts
        // looser JSON; the instance is rebuilt on every parse.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
        // An empty JSON array gives an empty list.
        val stores = json.decodeFromString(ListSerializer(StoreLocationDto.serializer()), response.body)
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing done $timingId",
            )
        }
        return stores
    }
}
