/*
 * Parses a SwiftlyHttpResponse body into a RebatesResponse, with missing fields and type errors
 * coming out as exceptions from the decoder. Verbose entries, paired by one random id, mark the
 * start and end of the decode.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.util.logger
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * This is an exact copy of the code in the <code>RebatesResponseLatLongParser</code> class.
 */
internal class RebatesResponseStoreParser : (SwiftlyHttpResponse) -> RebatesResponse {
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
        // Unrecognised keys are skipped, and null or unknown enum inputs fall back to property
        // defaults instead of failing the decode.
        val result = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString<RebatesResponse>(response.body)
        if (logger.config.minSeverity <= Severity.Verbose) {
            logger.processLog(
                severity = Severity.Verbose,
                tag = "Timing",
                throwable = null,
                message = "HTTP parsing done $id"
            )
        }
        // The result is returned only after the done entry is logged, so that entry times the
        // decode alone.
        return result
    }
}
