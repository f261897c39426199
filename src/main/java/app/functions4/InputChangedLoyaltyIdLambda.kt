/*
 * Copies a MiroLorModelState with the new input text from the captured intent and clears
 * isContinueLoading.
 */
package app.functions4

import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorIntent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState

internal class InputChangedLoyaltyIdLambda(private val intent: MiroLorIntent) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val existingState = value as MiroLorModelState
        // The intent is cast only when this runs, so an intent other than OnInputChanged fails
        // here rather than at construction.
        return existingState.copy(
            input = (intent as MiroLorIntent.OnInputChanged).input,
            isContinueLoading = false,
        )
    }
}
