/*
 * Turns an HTTP response body into a BonusOffersResponse via kotlinx.serialization, bracketing the
 * decode with two verbose timing log lines that share one random integer so they can be matched.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

private class BonusCpgOffersResponseParser: Function1<SwiftlyHttpResponse, BonusOffersResponse> {
    override fun invoke(response: SwiftlyHttpResponse): BonusOffersResponse {
        fun Int.toTaskContext(stage: String): String = "HTTP parsing $stage$this"
        fun Int.logTiming(
            severity: Severity,
            message: String,
        ) {
            logger.logBlock(severity, "Timing", null) { this.toTaskContext(message) }
        }

        val timingheader = Random.nextInt()
        timingheader.logTiming(
            severity = Severity.Verbose,
            message = "started ",
        )

        val bodystring = response.body
        // Unknown JSON keys are ignored and lenient syntax is accepted, so extra server fields
        // don't break the decode.
        val jsoninstatnce = Json {
            this.ignoreUnknownKeys = true
            this.isLenient = true
        }

        // The done line is logged inside also, so it appears only when decoding returns; an
        // exception skips it.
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
