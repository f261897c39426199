package com.caltano.platform.data.ads

import app.adapters2.AdsPlacementMapper
import com.caltano.platform.domain.ads.AdsRemoteDataSource
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json
import app.lambdas3.PlacementConverter
import app.lambdas3.PlacementsByIdMapper

public class DefaultAdsPlacementRemoteDataSource(
    val configurationProvider: AppConfigurationProvider,
    private val adsApi: DefaultApi,
    segmentApi: com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi,
) : AdsRemoteDataSource {

    override suspend fun getAd(
        adUnit: String,
        name: ScreenName,
        tags: String?,
        placementId: String?,
    ): Outcome<SwiftlyAdPlacement, Error> {
        // Precondition: the provider must be AppConfigurationProviderImpl, otherwise this cast
        // throws ClassCastException.
        val siteId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.siteId
        // The tags string is sent unchanged as the placement ids query value.
        return requestAdPlacement(
            adUnit = adUnit,
            name = name,
            siteId = siteId,
            placementIds = tags
        ).mapSuccess(PlacementConverter(this, placementId.orEmpty()))
    }

    override suspend fun getAds(
        adUnit: String,
        name: ScreenName,
        placementIds: ArrayList<String>,
    ): Outcome<Map<String, SwiftlyAdPlacement>, Error> {
        val siteId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.siteId
        // Ids are comma-joined, e.g. ["a", "b"] becomes "a,b"; an empty list sends "".
        return requestAdPlacement(
            adUnit = adUnit,
            name = name,
            siteId = siteId,
            placementIds = placementIds.joinToString(","),
        ).mapSuccess(AdsPlacementMapper(this, 1))
    }

    override suspend fun getMidPageAds(
        adUnit: String,
        name: ScreenName,
        placementIds: ArrayList<String>,
    ): Outcome<Map<String, SwiftlyAdPlacement>, Error> {
        val siteId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.siteId
        // Mid-page ids go in midPageAdPnids, leaving the regular placement ids null.
        return requestAdPlacement(
            adUnit = adUnit,
            name = name,
            siteId = siteId,
            midPagePlacementIds = placementIds.joinToString(","),
        ).mapSuccess(PlacementsByIdMapper(this, 0))
    }

    private suspend fun requestAdPlacement(
        adUnit: String,
        name: ScreenName,
        siteId: String,
        placementIds: String? = null,
        midPagePlacementIds: String? = null,
    ): Outcome<AdPlacementServeOutput, Error> {
        // Exceptions thrown by this call are outside the try below and propagate to the caller.
        val outcome = adsApi.adsPlacementsGet(
            asn = name.name,
            placement = adUnit,
            siteId = siteId,
            ca = placementIds,
            idx = midPagePlacementIds
        )
        // Parsing failures are reported as an unknown error instead of being thrown
        return try {
            // Only a success body is decoded; error outcomes pass through unchanged.
            outcome.mapSuccess { response ->
                val logId = Random.nextInt()
                logger.v(tag = "Timing") { "HTTP parsing started $logId" }
                // Unknown response fields are skipped and lenient parsing is allowed, so extra
                // server keys do not fail decoding.
                val result = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                }.decodeFromString(
                    AdPlacementServeOutput.serializer(),
                    response.body
                )
                logger.v(tag = "Timing") { "HTTP parsing done $logId" }
                result
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }
}
