/*
 * Decodes an HTTP response body, which must be a JSON array, into a list of CouponCategoryDto.
 * Matching verbose "Timing" entries before and after the decode carry the same random tag, so the
 * parsing time can be read from the log.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import com.caltano.platform.util.slog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

class CouponCategoryListParser : (SwiftlyHttpResponse) -> List<CouponCategoryDto> {
    override operator fun invoke(response: SwiftlyHttpResponse): List<CouponCategoryDto> {
        val identifier = Random.nextInt()

        slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $identifier" }
        // Extra fields in each category object are ignored. Fields with defaults accept nulls or
        // unknown enum values. If the decode throws, the exception propagates to the caller and
        // skips the "done" log.
        return Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString<List<CouponCategoryDto>>(response.body)
            .also {
                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $identifier" }
            }
    }
}
