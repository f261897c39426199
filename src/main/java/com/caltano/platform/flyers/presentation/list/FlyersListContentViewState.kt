package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

sealed class FlyersListContentViewState {

    /**
     * Holds a mutable ArrayList, and data-class equality compares its elements, so in-place edits
     * change equality.
     */
    data class Content(
        val flyers: ArrayList<FlyersListViewState.FlyerViewState>
    ) : FlyersListContentViewState()

    data class EmptyState(
        val emptyStateViewState: SwiftlyEmptyStateViewState
    ) : FlyersListContentViewState()
}
