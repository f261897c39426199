/*
 * Builds the stores list headline and the vertical list that shows stores, loading skeletons or an
 * empty message. The headline is passed into the list builder, which checks three cases in order:
 * loading first, then a non-empty list or a missing message, and otherwise an empty state.
 */
package com.caltano.platform.feature.priretix.presentation.util

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * The trailing text is resolved now through the provider, while the title stays a resource
 * reference.
 */
internal fun getStoresListHeadLineViewState(stringProvider: SwiftlyStringProvider, onMapTap: (String) -> Unit) =
    SwiftlyHeadlineViewState.TrailingText(
        title = SemanticText.Res(Strings.fulfillment_selector_stores_list),
        trailing = stringProvider.string(Strings.search_store_screen_filter_map),
        tapAction = onMapTap
    )

internal fun getStoresVerticalListViewState(
    shouldDisplaySearchLoadingState: Boolean,
    list: List<SwiftlySelectionViewState>?,
    headlineViewState: SwiftlyHeadlineViewState.TrailingText,
    emptyMessage: String?
) = when {
    // Shows four skeleton rows with no headline and ignores the list and the message.
    shouldDisplaySearchLoadingState -> SwiftlyVerticalListViewState.Selection(
        headlineViewState = null,
        selectionViewStates = List(4) { SwiftlySelectionViewState.skeleton("address") },
        isSkeleton = true
    )
    // Example: a null list with a null message still yields an empty Selection with the headline.
    // Only a null or empty list with a non-empty message reaches the Empty branch.
    list.isNullOrEmpty().not() || emptyMessage.isNullOrEmpty() -> SwiftlyVerticalListViewState.Selection(
        headlineViewState = headlineViewState,
        selectionViewStates = list.orEmpty()
    )
    else -> SwiftlyVerticalListViewState.Empty(
        headlineViewState = headlineViewState,
        emptyViewState = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Basket,
            iconColor = SemanticColor.AccentsAccent,
            text = emptyMessage
        )
    )
}
