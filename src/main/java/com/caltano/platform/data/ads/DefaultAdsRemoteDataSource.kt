/*
 * Fetches ad placements from the ads API and converts them into domain placements. getAd and
 * getAds both read the site id from the tenant configuration and pass it to requestAdPlacement.
 * That method calls the generated API and decodes the raw response body into AdServeOutput. The
 * callers then map that output to SwiftlyAdPlacement. Failures travel inside Outcome, and
 * exceptions raised while decoding become Error.Unknown.
 */
package com.caltano.platform.data.ads

import co.touchlab.kermit.Severity
import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacement
import com.caltano.platform.domain.ads.AdsRemoteDataSource
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import com.caltano.platform.swiftlyservice.ads.model.AdServeOutput
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

class DefaultAdsRemoteDataSource(
    val configurationProvider: AppConfigurationProvider,
    val adsApi: DefaultApi,
) : AdsRemoteDataSource {

    override suspend fun getAd(
        placementName: String,
        screenName: ScreenName,
        categoryId: String?,
        searchTerm: String?
    ): Outcome<SwiftlyAdPlacement, Error> {
        // The site id comes from the concrete AppConfigurationProviderImpl's tenantConfiguration,
        // which the AppConfigurationProvider interface type does not expose here.
        val siteId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.siteId
        return requestAdPlacement(placementName, screenName, siteId, categoryId, searchTerm)
            .mapSuccess { data -> data.toSwiftlyAdPlacement() }
    }

    override suspend fun getAds(placementName: String, screenName: ScreenName, categoryIds: ArrayList<String>): Outcome<Map<String, SwiftlyAdPlacement>, Error> {
        val siteId = (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.siteId
        // All category ids go out as one comma-joined string with no search term, e.g. ["12",
        // "40"] becomes "12,40". The single placement that comes back is wrapped in a one-entry
        // map.
        return requestAdPlacement(placementName, screenName, siteId, categoryIds.joinToString(","), null)
            .mapSuccess { data -> mapOf("" to data.toSwiftlyAdPlacement()) }
    }

    override suspend fun getMidPageAds(placementName: String, screenName: ScreenName, categoryIds: ArrayList<String>): Outcome<Map<String, SwiftlyAdPlacement>, Error> {
        // IMPLEMENT ME!!!
        return Outcome.Success(mapOf("" to SwiftlyAdPlacement.SwiftlyAdEmpty))
    }

    suspend fun requestAdPlacement(
        placementId: String,
        screenName: ScreenName,
        siteId: String,
        categoryId: String?,
        searchTerm: String?
    ): Outcome<AdServeOutput, Error> {
        // This call is outside the try, so exceptions it throws are not caught here; only failures
        // while decoding the body are turned into an Outcome below.
        val outcome = adsApi.adsV2SiteIdScreenNamePlacementIdGet(
            placementId,
            screenName.name,
            siteId,
            categoryId,
            searchTerm
        )
        return try {
            outcome.mapSuccess { response ->
                // Random id pairs the start and end timing log entries
                val timingId = Random.nextInt()
                logger.log(Severity.Verbose, "Timing", null, "HTTP parsing started $timingId")
                // ignoreUnknownKeys skips JSON keys that AdServeOutput does not declare.
                // coerceInputValues replaces values that do not fit a property, such as null for a
                // non-nullable field with a default, with that default, so extra or loose fields
                // do not fail decoding.
                val parsed = Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString(AdServeOutput.serializer(), response.body)
                logger.log(Severity.Verbose, "Timing", null, "HTTP parsing done $timingId")
                parsed
            }
        } catch (e: Exception) {
            // A decoding exception becomes Error.Unknown carrying the cause, so callers get a
            // failed Outcome instead of a throw.
            Outcome.Error(Error.Unknown(e))
        }
    }
}
