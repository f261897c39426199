package com.caltano.platform.data.federatedcontent.impl

import co.touchlab.kermit.Severity
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

class DefaultFederatedContentRemoteDataSource(
    private val federatedContentApi: DefaultFederatedContentApi,
) {
    suspend fun getSwiftlyFeaturedCardList(screenName: ScreenName) = federatedContentApi
        .componentsApi
        .contentApiV1ComponentsScreenNameSwiftlyFeaturedCardsListGet(screenName = screenName.name)
        .let { outcome ->
            // Parsing failures become an unknown error instead of escaping
            try {
                outcome.mapSuccess { response ->
                    val timingId = Random.nextInt()
                    val severity = Severity.Verbose
                    // Checking the configured minimum first skips building the message string when
                    // verbose logging is off.
                    if (logger.config.minSeverity <= severity) {
                        logger.processLog(severity, "Timing", null, "HTTP parsing started $timingId")
                    }
                    // ignoreUnknownKeys lets the server add fields without breaking decoding, and
                    // coerceInputValues replaces a null for a non-nullable property, or an unknown
                    // enum value, with that property's default where one exists.
                    val json = Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                    }
                    val dto = json.decodeFromString<SwiftlyFeaturedCardList>(response.body)
                    if (logger.config.minSeverity <= severity) {
                        logger.processLog(severity, "Timing", null, "HTTP parsing done $timingId")
                    }
                    dto
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        }
        .mapSuccess { it.toDomain() }

    /**
     * Same decode, error and mapping pipeline as the screen-name overload, but the component is
     * addressed by its id.
     */
    suspend fun getSwiftlyFeaturedCardList(componentId: String) = federatedContentApi
        .componentsApi
        .contentApiV1ComponentsIdSwiftlyFeaturedCardListGet(componentId)
        .let { outcome ->
            // Parsing failures become an unknown error instead of escaping
            try {
                outcome.mapSuccess { response ->
                    val timingId = Random.nextInt()
                    val severity = Severity.Verbose
                    if (logger.config.minSeverity <= severity) {
                        logger.processLog(severity, "Timing", null, "HTTP parsing started $timingId")
                    }
                    val json = Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                    }
                    val dto = json.decodeFromString<SwiftlyFeaturedCardList>(response.body)
                    if (logger.config.minSeverity <= severity) {
                        logger.processLog(severity, "Timing", null, "HTTP parsing done $timingId")
                    }
                    dto
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        }
        .mapSuccess { it.toDomain() }
}
