/*
 * Models the three states of the store search content area: nothing shown yet, an error shown as
 * an empty-state view, or the stores shown as a vertical list.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

sealed class StoreSearchContentViewState {
    data object Initial : StoreSearchContentViewState() {
        override fun toString(): String {
            return "Initial"
        }
    }

    data class Error(val errorViewState: SwiftlyEmptyStateViewState) : StoreSearchContentViewState()

    data class StoresResult(val verticalListViewState: SwiftlyVerticalListViewState) : StoreSearchContentViewState()
}
