/*
 * Decodes an HTTP response body into a RebateActiveDisplay, with the same lenient settings and
 * timing logs as RebateActiveDisplayParser. A random number links the start log entry to its
 * matching done entry.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.util.slog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

class RebateActiveDisplayFallbackParser: (SwiftlyHttpResponse) -> RebateActiveDisplay {

    override operator fun invoke(response: SwiftlyHttpResponse): RebateActiveDisplay {
        val identifier = Random.nextInt()

        slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $identifier" }
        // ignoreUnknownKeys lets the body carry fields the model lacks. coerceInputValues turns
        // invalid values for defaulted properties into defaults. Any decoding exception reaches
        // the caller, and the done entry is never written.
        return Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString<RebateActiveDisplay>(response.body)
            .also {
                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $identifier" }
            }
    }

}
