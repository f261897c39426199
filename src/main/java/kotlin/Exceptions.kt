/*
 * Renders a throwable's stack trace to a string and adds suppressed exceptions while refusing
 * self-suppression.
 */
package kotlin

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.IMPLEMENTATIONS

actual fun Throwable.stackTraceToString(): String {
    val result = StringWriter()
    val printWriter = PrintWriter(result)
    printStackTrace(printWriter)
    // Flushing moves buffered text into the StringWriter before it is read.
    printWriter.flush()
    return result.toString()
}

actual fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable passed itself is silently skipped.
    if (this !== exception) IMPLEMENTATIONS.addSuppressed(this, exception)
}
