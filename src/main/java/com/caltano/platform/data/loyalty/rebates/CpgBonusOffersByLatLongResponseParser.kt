/*
 * Decodes an HTTP response body into a BonusOffersResponse, with verbose timing log lines before
 * and after the decode that carry the same random integer for pairing.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

private class CpgBonusOffersByLatLongResponseParser: Function1<SwiftlyHttpResponse, BonusOffersResponse> {
    override fun invoke(response: SwiftlyHttpResponse): BonusOffersResponse {
        fun Int.toTaskContext(stage: String): String = "HTTP parsing $stage$this"
        fun Int.logTiming(
            severity: Severity,
            message: String,
        ) {
            logger.logBlock(severity, "Timing", null) { this.toTaskContext(message) }
        }

        // One tag per call; e.g. 7 gives "HTTP parsing started 7" and "HTTP parsing done 7".
        val timingheader = Random.nextInt()
        timingheader.logTiming(
            severity = Severity.Verbose,
            message = "started ",
        )

        val bodystring = response.body
        // Built on every call; ignoring unknown keys and allowing lenient input keep added or
        // loosely quoted fields from raising errors.
        val jsoninstatnce = Json {
            this.ignoreUnknownKeys = true
            this.isLenient = true
        }

        return jsoninstatnce.decodeFromString(
            deserializer = BonusOffersResponse.serializer(),
            string = bodystring,
        ).also {
            timingheader.logTiming(
                severity = Severity.Verbose,
                message = "done ",
            )
        }
    }
}
