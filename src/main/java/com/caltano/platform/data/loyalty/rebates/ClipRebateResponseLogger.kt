/*
 * Logs one verbose timing line per invocation, the text "HTTP parsing started " followed by a
 * fresh random integer, and returns Unit.
 */
package com.caltano.platform.data.loyalty.rebates

import co.touchlab.kermit.Severity
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.util.logger
import kotlin.random.Random

private class ClipRebateResponseLogger: Function1<SwiftlyHttpResponse, Unit> {
    override fun invoke(response: SwiftlyHttpResponse) {
        fun Int.toTaskContext(stage: String): String = "HTTP parsing $stage$this"
        fun Int.logTiming(
            severity: Severity,
            message: String,
        ) {
            logger.logBlock(severity, "Timing", null) { this.toTaskContext(message) }
        }

        // Random.nextInt spans the whole Int range, so the tag may be negative, e.g. "HTTP parsing
        // started -17".
        val timingheader = Random.nextInt()
        timingheader.logTiming(
            severity = Severity.Verbose,
            message = "started ",
        )
    }
}
