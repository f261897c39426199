package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Parses a bare list of active rebate displays instead of the wrapping response parsed
 * by {@see RebatesResponseParserAlt}
 */
internal class RebateActiveDisplayListParserAlt : (SwiftlyHttpResponse) -> List<RebateActiveDisplay> {
    override fun invoke(response: SwiftlyHttpResponse): List<RebateActiveDisplay> {
        // Random id ties the start and end timing entries of one parse together
        val id = Random.nextInt()
        // Holds only when minSeverity is Verbose, the lowest Kermit level, so nothing is formatted
        // at higher levels.
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing started $id"
            )
        }
        // Expects a top-level JSON array, and an empty one gives an empty list. A decode exception
        // skips the "done" entry, leaving this id unpaired.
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
