/*
 * Implements several callbacks in one Function1, chosen by kind: 0 applies
 * configureSwiftlyErrorFormat to a JsonBuilder, 1 only checks its string argument, 2 also logs a
 * debug message.
 */
package com.caltano.platform.net.client.error

import app.cash.zipline.ZiplineException
import com.caltano.platform.util.logger
import kotlinx.serialization.json.JsonBuilder

internal class ErrorCallbackDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> (p1 as JsonBuilder).configureSwiftlyErrorFormat()
            1 -> {
                // The cast throws ClassCastException for a non-String argument; the value itself
                // is discarded.
                p1 as String
                Unit
            }
            2 -> {
                p1 as String
                logger.d { "did tap" }
                Unit
            }
            // Any other kind builds a Zipline exception from the given message
            else -> ZiplineException(p1 as String, null)
        }
}
