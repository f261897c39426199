/*
 * Parses an HTTP response body into a Claim with kotlinx.serialization, writing verbose timing
 * lines at start and finish tagged by one random integer per call.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.loyalty.model.Claim
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

private class FileClaimResponseParser: Function1<SwiftlyHttpResponse, Claim> {
    override fun invoke(response: SwiftlyHttpResponse): Claim {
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
        // Lenient, unknown-key-tolerant decoding, so fields the Claim model lacks are dropped
        // instead of failing.
        val jsoninstatnce = Json {
            this.ignoreUnknownKeys = true
            this.isLenient = true
        }

        // The finish line is attached with also, so a decoding exception propagates and leaves
        // only the start line logged.
        return jsoninstatnce.decodeFromString(
            deserializer = Claim.serializer(),
            string = bodystring,
        ).also {
            timingheader.logTiming(
                severity = Severity.Verbose,
                message = "done ",
            )
        }
    }
}
