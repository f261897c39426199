/*
 * Turns an HTTP response body into a RebateActiveDisplay with a lenient JSON decode. Verbose
 * "Timing" log entries before and after the decode share a random identifier so the pair can be
 * matched.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.util.slog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

class RebateActiveDisplayParser: (SwiftlyHttpResponse) -> RebateActiveDisplay {

    override operator fun invoke(response: SwiftlyHttpResponse): RebateActiveDisplay {
        val identifier = Random.nextInt()

        slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $identifier" }
        // The Json instance is rebuilt per call. Unrecognised keys are dropped, and bad values for
        // properties with defaults are coerced to those defaults. An exception from a malformed
        // body propagates without the closing log.
        return Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString<RebateActiveDisplay>(response.body)
            .also {
                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $identifier" }
            }
    }

}
