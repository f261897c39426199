/*
 * Decodes an HTTP response body into a RebatesResponse. Verbose "Timing" log entries that share a
 * random identifier mark the start and end of the parse.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.util.slog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

public class RebatesResponseParser: (SwiftlyHttpResponse) -> RebatesResponse {

    override operator fun invoke(response: SwiftlyHttpResponse): RebatesResponse {
        val identifier = Random.nextInt()
        slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $identifier" }
        // Each call configures its own Json. Unknown keys are tolerated, and null or unknown enum
        // input falls back to property defaults. Decoding errors are thrown to the caller, so the
        // "done" entry appears only after a successful parse.
        return Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
            }
            .decodeFromString<RebatesResponse>(response.body)
            .also {
                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $identifier" }
            }
    }

}
