/*
 * Decodes an HTTP response body into a RebatesResponse and surrounds the decode with verbose log
 * entries tagged Timing. Because the class implements the function type, an instance can be passed
 * wherever a response-to-RebatesResponse function is expected.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * This is an exact copy of the code in the <code>RebatesResponseParser</code> class.
 */
internal class RebatesResponseLatLongParser : (SwiftlyHttpResponse) -> RebatesResponse {
    /**
     * Decoding errors are not caught here, so a failed parse logs only the started entry before
     * the exception reaches the caller.
     */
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
        // ignoreUnknownKeys lets extra server fields through; coerceInputValues turns nulls and
        // unknown enum values into the model's declared defaults.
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
