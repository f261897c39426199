/*
 * Decodes an HTTP response body into a BonusOfferActiveDisplay, logging a verbose timing line
 * before and after. Both lines share one random integer so matching pairs can be found; if
 * decoding throws, only the start line is written.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

private class BonusCpgOfferResponseParser: Function1<SwiftlyHttpResponse, BonusOfferActiveDisplay> {
    override fun invoke(response: SwiftlyHttpResponse): BonusOfferActiveDisplay {
        fun Int.toTaskContext(stage: String): String = "HTTP parsing $stage$this"
        fun Int.logTiming(
            severity: Severity,
            message: String,
        ) {
            logger.logBlock(severity, "Timing", null) { this.toTaskContext(message) }
        }

        // Tag example: 42 logs "HTTP parsing started 42" and later "HTTP parsing done 42".
        val timingheader = Random.nextInt()
        timingheader.logTiming(
            severity = Severity.Verbose,
            message = "started ",
        )

        val bodystring = response.body
        // A fresh Json per call that skips unknown keys and accepts lenient input instead of
        // failing.
        val jsoninstatnce = Json {
            this.ignoreUnknownKeys = true
            this.isLenient = true
        }

        return jsoninstatnce.decodeFromString(
            deserializer = BonusOfferActiveDisplay.serializer(),
            string = bodystring,
        ).also {
            timingheader.logTiming(
                severity = Severity.Verbose,
                message = "done ",
            )
        }
    }
}
