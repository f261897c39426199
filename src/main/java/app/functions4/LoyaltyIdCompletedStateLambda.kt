/*
 * Copies a MiroLorModelState with isContinueLoading cleared, ending its loading state.
 */
package app.functions4

import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState

internal class LoyaltyIdCompletedStateLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        (value as MiroLorModelState).copy(isContinueLoading = false)
}
