/*
 * Hands the pendingTelemetry key to the string callback given as its argument.
 */
package app.compose.items

class PendingTelemetryEmitterCopy : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val emit = p1 as (String) -> Unit
        emit("pendingTelemetry")
        return Unit
    }
}
