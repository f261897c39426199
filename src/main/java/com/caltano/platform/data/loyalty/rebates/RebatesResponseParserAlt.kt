/*
 * Converts the body of a SwiftlyHttpResponse into a RebatesResponse through kotlinx.serialization,
 * with verbose Timing entries before and after so the decode time can be read from the log.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * A clone of the class {@see RebatesResponseParser}.
 */
internal class RebatesResponseParserAlt : (SwiftlyHttpResponse) -> RebatesResponse {
    override fun invoke(response: SwiftlyHttpResponse): RebatesResponse {
        // Random id ties the start and end timing entries of one parse together
        val id = Random.nextInt()
        // Checking the minimum severity first skips the processLog call and the message string
        // when verbose output is off.
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing started $id"
            )
        }
        // If the body is malformed, the exception escapes invoke and the done entry is never
        // written.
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
