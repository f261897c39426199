/*
 * Chooses by the constructor index i: 0 casts its argument to String and returns Unit, while any
 * other index clears the selected store id and ends the store-switching flag.
 */
package app.callbacks5

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState

internal class ChallengeDetailsReducer(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> (p1 as String).let { Unit }
            else -> (p1 as ChallengeDetailsCompositeModelState).copy(selectedStoreId = null, isSwitchingStore = false)
        }
}
