/*
 * Renders a titled, horizontally scrolling row of tiles. The skeleton flag swaps the headline for
 * a placeholder and stops user scrolling. Otherwise the headline shows the title, and each tile
 * reports clicks to onCategoryClicked with its id and position.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyTileCollection(
    state: SwiftlyTileCollectionViewState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SwiftlyHeadline(
            state = if (state.skeleton) {
                SwiftlyHeadlineViewState.Skeleton()
            } else {
                SwiftlyHeadlineViewState.Simple(title = state.title)
            }
        )
        LazyRow(
            modifier = Modifier.testTag(TestTag.SwiftlyTileCollection),
            contentPadding = PaddingValues(horizontal = SwiftlySpacing.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            userScrollEnabled = !state.skeleton,
        ) {
            itemsIndexed(state.tiles) { index, category ->
                SwiftlyTile(
                    state = category,
                    action = { state.onCategoryClicked(category.id, index) },
                )
            }
        }
    }
}
