/*
 * Chooses one of three small updates by index. Index 0 clears the pick-up selection, index 1
 * resets the spinner in a code verification state, and any other index logs a clicked page.
 */
package app.zendara

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.util.logger

class PickUpStateFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(index) {
            0 -> {
                val s = p1 as PrireTixPickUpViewModelState
                // Drops the selected store and keeps every other field.
                return s.copy(selectedStoreId = null)
            }
            1 -> {
                val s = p1 as CodeVerificationModelState
                // A newly built SwiftlySpinnerViewState replaces the old one, and the rest of
                // commonState is kept.
                val commonState: CommonState = s.commonState.copy(spinnerViewState = SwiftlySpinnerViewState())
                return s.copy(commonState = commonState)
            }
            else -> {
                val pageIndex = p1 as String
                // The input must be a String, and this branch returns the result of logger.d.
                logger.d("Page clicked -> $pageIndex")
            }
        }
    }
}
