/*
 * Reads a response body as a RebatesResponse, logging a started entry and a done entry at verbose
 * level around the decode, both carrying the same random id.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Unlike the other parsers in this package, this class is public.
 */
class RebatesResponseParser : (SwiftlyHttpResponse) -> RebatesResponse {
    override fun invoke(response: SwiftlyHttpResponse): RebatesResponse {
        // Random id ties the start and end timing entries of one parse together
        val id = Random.nextInt()
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing started $id"
            )
        }
        // A new Json instance is configured on every call, and the reified type argument selects
        // the RebatesResponse serializer.
        val result = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString<RebatesResponse>(response.body)
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing done $id"
            )
        }
        return result
    }
}
