package app.identity.fennoria

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.OptInRequestStatus
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptModelState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/** Mode 0 marks the opt-in request as successful; any other mode builds a search bar state from text. */
class FennoRiaSuccessReducer(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? =
        when (mode) {
            // Only optInRequestStatus changes, and a wrong state type throws. Other modes fail on
            // null or non-String input.
            0 -> (s as PushNotificationPromptModelState).copy(optInRequestStatus = OptInRequestStatus.Successful)
            else -> SwiftlySearchBarViewState(text = s as String)
        }
}
