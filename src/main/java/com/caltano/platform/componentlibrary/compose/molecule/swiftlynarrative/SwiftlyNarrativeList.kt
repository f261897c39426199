/*
 * Stacks each narrative from SwiftlyNarrativeListViewState in a centred column, in list order, and
 * places the shared dividerViewState between neighbours. Each item is tagged with its index so
 * tests can find it.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.item

/**
 * A [SwiftlyNarrative] wrapped in a [Column] with a [SwiftlyDivider] between each narrative.
 *
 * @param state Configurable state for the list of Narratives
 */
@Composable
public fun SwiftlyNarrativeList(
    state: SwiftlyNarrativeListViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isLast is recomputed from count() on each pass; for three narratives only index 2 is
        // last.
        state.narratives.forEachIndexed { index: Int, narrativeViewState: SwiftlyNarrativeViewState ->
            val isLast = index == state.narratives.count() - 1
            // The tag is built from the item's index, so item 0 gets
            // SwiftlyNarrativeCollection.item(0).
            SwiftlyNarrative(
                state = narrativeViewState,
                modifier = Modifier.testTag(TestTag.SwiftlyNarrativeCollection.item(index)),
            )
            // Dividers go only between items: three narratives give two dividers, one gives none,
            // and an empty list draws nothing.
            if (isLast.not()) {
                SwiftlyDivider(state.dividerViewState)
            }
        }
    }
}
