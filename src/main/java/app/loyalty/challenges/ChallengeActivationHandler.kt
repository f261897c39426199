/*
 * Picks its work by caseId: with 0 it only casts the argument to ActivateChallengeResponse, and
 * with any other value it calls the argument with "pendingTelemetry".
 */
package app.loyalty.challenges

import com.caltano.platform.swiftlyservice.loyalty.model.ActivateChallengeResponse

class ChallengeActivationHandler(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as ActivateChallengeResponse
                Unit
            }
            else -> {
                val emit = p1 as (String) -> Unit
                emit("pendingTelemetry")
                Unit
            }
        }
    }
}
