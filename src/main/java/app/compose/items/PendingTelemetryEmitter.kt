/*
 * Passes the fixed key pendingTelemetry to the string callback it receives.
 */
package app.compose.items

class PendingTelemetryEmitter : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val emit = p1 as (String) -> Unit
        emit("pendingTelemetry")
        return Unit
    }
}
