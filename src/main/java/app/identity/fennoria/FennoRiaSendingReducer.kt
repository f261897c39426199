package app.identity.fennoria

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.OptInRequestStatus
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptModelState

/** Mode 0 marks the opt-in request as sending; any other mode takes a boolean and does nothing. */
class FennoRiaSendingReducer(private val mode: Int) : (Any?) -> Any {
    override fun invoke(s: Any?): Any =
        when (mode) {
            // Any state that is not a PushNotificationPromptModelState throws on the cast. Every
            // field but optInRequestStatus keeps its value.
            0 -> (s as PushNotificationPromptModelState).copy(optInRequestStatus = OptInRequestStatus.Sending)
            else -> {
                // The cast throws on any non-Boolean input, and the result is always Unit.
                s as Boolean
                Unit
            }
        }
}
