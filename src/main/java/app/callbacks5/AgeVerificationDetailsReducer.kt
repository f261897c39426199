/*
 * Chooses by the constructor index i: 0 casts its argument to String and returns Unit, while any
 * other index marks the details state as showing an error toast and not loading.
 */
package app.callbacks5

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

internal class AgeVerificationDetailsReducer(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> (p1 as String).let { Unit }
            else -> (p1 as AgeVerificationDetailsModelState).copy(shouldShowErrorToast = true, shouldShowLoadingIndicator = false)
        }
}
