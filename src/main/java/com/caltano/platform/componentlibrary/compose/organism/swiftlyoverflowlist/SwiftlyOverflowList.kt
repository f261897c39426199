/*
 * Lays out an overflow list as a column with an optional headline on top, then list content that
 * animates in and out as the expanded flag changes.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyoverflowlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.overflow.OverflowListContent
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState

@Composable
public fun SwiftlyOverflowList(
    viewState: SwiftlyOverflowListViewState,
    modifier: Modifier,
) {
    Column(modifier) {
        (viewState.headlineViewState)?.let { headlineViewState -> SwiftlyHeadline(headlineViewState) }
        // The headline is drawn only when headlineViewState is non-null, and it stays visible
        // whatever isExpanded is; only the content below enters and exits.
        AnimatedVisibility(viewState.isExpanded) {
            // The AnimatedVisibilityScope receiver is passed as this so the content can run inside
            // the visibility scope.
            OverflowListContent(viewState).Content(this)
        }
    }
}
