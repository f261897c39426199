/*
 * Groups the vertical store list with its button into one view state, which the in-store screen
 * holds as an optional block.
 */
package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

class StoresInTheAreaViewState(
    val verticalListViewState: SwiftlyVerticalListViewState,
    val buttonViewState: SwiftlyButtonViewState
) {
    final override fun toString(): String {
        return "StoresInTheAreaViewState(verticalListViewState=$verticalListViewState, " +
            "buttonViewState=$buttonViewState)"
    }

    /**
     * Yields `31 * hash(list) + hash(button)`, built from the same pair that `equals` compares.
     */
    final override fun hashCode(): Int {
        var result = verticalListViewState.hashCode()
        result = 31 * result + buttonViewState.hashCode()
        return result
    }

    /**
     * Returns true at once for the same reference. Otherwise both parts must be equal by their own
     * `equals`.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoresInTheAreaViewState) return false

        if (verticalListViewState != other.verticalListViewState) return false
        if (buttonViewState != other.buttonViewState) return false

        return true
    }
}
