/*
 * Fetches the current shopper's segment IDs from the ad segments API and turns the raw HTTP
 * response into a list of ID strings. The request outcome goes through two success mappings. The
 * first decodes the response body into GetSegmentIdsForShopperOutput, and the second extracts its
 * segmentIds.
 */
package com.caltano.platform.data.auth.segments

import co.touchlab.kermit.Severity
import com.caltano.platform.framework.errors.Error.Unknown
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi
import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperOutput
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

class DefaultShopperSegmentsRemoteDataSource(
    private val segmentApi: DefaultApi
) {
    suspend fun getSegmentIds() = segmentApi.getSegmentIdsForShopperSecured()
        .let { outcome ->
            // A failure while parsing the body becomes an error outcome
            try {
                outcome.mapSuccess { response: SwiftlyHttpResponse ->
                    val timingId = Random.nextInt()
                    // Checking minSeverity first means the message string is built only when
                    // verbose logging is on. The random timingId pairs this start entry with the
                    // matching done entry below.
                    if (logger.config.minSeverity <= Severity.Verbose) {
                        logger.processLog(
                            severity = Severity.Verbose,
                            tag = "Timing",
                            throwable = null,
                            message = "HTTP parsing started $timingId",
                        )
                    }
                    val body = response.body
                    // ignoreUnknownKeys lets the response carry fields that the model lacks.
                    // coerceInputValues replaces unusable values, such as null for a non-nullable
                    // property, with that property's default. Neither case then makes decoding
                    // throw.
                    val json = Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                    }
                    val output = json.decodeFromString<GetSegmentIdsForShopperOutput>(body)
                    if (logger.config.minSeverity <= Severity.Verbose) {
                        logger.processLog(
                            severity = Severity.Verbose,
                            tag = "Timing",
                            throwable = null,
                            message = "HTTP parsing done $timingId",
                        )
                    }
                    output
                }
            } catch (e: Exception) {
                Outcome.Error(Unknown(e))
            }
        }
        .mapSuccess { it.segmentIds }
}
