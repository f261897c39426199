/*
 * Groups the nearby-stores list with an optional button and an optional search error view. equals,
 * hashCode and toString all cover these same three fields, so instances compare by content rather
 * than by identity.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

class StoresInTheAreaViewState(
    val verticalListViewState: SwiftlyVerticalListViewState,
    val buttonViewState: SwiftlyButtonViewState?,
    val searchErrorViewState: SwiftlyEmptyStateViewState?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StoresInTheAreaViewState) return false

        return verticalListViewState == other.verticalListViewState &&
            buttonViewState == other.buttonViewState &&
            searchErrorViewState == other.searchErrorViewState
    }

    /**
     * A missing button or error view contributes 0. An instance with neither therefore hashes to
     * the list's hash times 961, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = verticalListViewState.hashCode()
        result = 31 * result + (buttonViewState?.hashCode() ?: 0)
        result = 31 * result + (searchErrorViewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoresInTheAreaViewState(" +
            "verticalListViewState=$verticalListViewState, " +
            "buttonViewState=$buttonViewState, " +
            "searchErrorViewState=$searchErrorViewState" +
            ")"
    }
}
