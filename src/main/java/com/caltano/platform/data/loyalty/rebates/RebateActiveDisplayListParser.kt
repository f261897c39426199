package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Parses a bare list of active rebate displays instead of the wrapping response parsed
 * by {@see RebatesResponseParser}
 */
internal class RebateActiveDisplayListParser : (SwiftlyHttpResponse) -> List<RebateActiveDisplay> {
    override fun invoke(response: SwiftlyHttpResponse): List<RebateActiveDisplay> {
        // Random id ties the start and end timing entries of one parse together
        val id = Random.nextInt()
        // True only at Verbose, Kermit's lowest severity, so at any higher minimum the message is
        // never built.
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing started $id"
            )
        }
        // The body must be a top-level JSON array; an empty array yields an empty list. On a
        // decode exception the "done" entry for this id is never logged.
        val result = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString<List<RebateActiveDisplay>>(response.body)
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
