/*
 * The body of the flyers list screen is either the flyer item states to show or a single
 * empty-state view.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

sealed class FlyersListContentViewState {

    data class Content(
        val flyers: List<SwiftlyElreNixViewState>
    ) : FlyersListContentViewState()

    data class EmptyState(
        val emptyStateViewState: SwiftlyEmptyStateViewState
    ) : FlyersListContentViewState()
}
