/*
 * Decodes an HTTP response body into a BonusOffersResponse. The decode is wrapped in two verbose
 * "Timing" log entries that share one random number, so each start can be matched to its finish.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse
import com.caltano.platform.util.slog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

public class BonusOffersResponseParser : (SwiftlyHttpResponse) -> BonusOffersResponse {

    override operator fun invoke(response: SwiftlyHttpResponse): BonusOffersResponse {
        // This tag exists only to pair the start and done log lines across parses that overlap.
        val identifier = Random.nextInt()
        slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $identifier" }
        // A fresh Json is built on every call. Unknown keys are skipped, and coerceInputValues
        // swaps null or unknown enum values for declared defaults. A malformed body throws, and
        // then no "done" line is logged.
        return Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
            .decodeFromString<BonusOffersResponse>(response.body)
            .also {
                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $identifier" }
            }
    }

}
