/*
 * Lays out a refine menu as a column: optional sort, filter and single-choice filter sections from
 * the view state, then a row of buttons. Each optional section is drawn only when its view state
 * is non-null, and the call order fixes their top-to-bottom order.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinemenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfilteroptions.SwiftlyFilterOptions
import com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter.SwiftlySingleChoiceFilter
import com.caltano.platform.componentlibrary.compose.organism.swiftlysortoptions.SwiftlySortOptions
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Use the `SwiftlyLanraRio` component to add refine menu elements.
 * The buttons share the full width in a row below the sort and filter options.
 * @param state The `SwiftlyLanraRioViewState` needed to populate the component data.
 * @see SwiftlyFilterOptions
 * @see SwiftlySortOptions
 * @see SwiftlySingleChoiceFilter
 * @see SwiftlyButton
 */
@Composable
public fun SwiftlyLanraRio(
    state: SwiftlyLanraRioViewState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // A null sort state skips the section and its large top padding, so nothing reserves space
        // for it.
        state.sortOptionsViewState?.let {
            SwiftlySortOptions(
                state = it,
                modifier = Modifier.padding(top = SwiftlySpacing.large),
            )
        }
        state.filterOptionsViewState?.let {
            SwiftlyFilterOptions(
                viewState = it,
                modifier = Modifier.padding(SwiftlySpacing.small),
            )
        }
        // Padded only horizontally, so this section adds no vertical gap of its own.
        state.singleChoiceFilterViewState?.let {
            SwiftlySingleChoiceFilter(
                state = it,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.small),
            )
        }
        Row {
            // Each button gets weight 1/size, so three buttons each take a third of the row. An
            // empty list draws an empty row. Outer edges get large padding and inner gaps get
            // small padding. With three buttons, index 0 has a large start and small end, and
            // index 2 has a small start and large end. A single button is both first and last, so
            // it gets large padding on both sides.
            state.buttonViewStates.forEachIndexed { index, button ->
                SwiftlyButton(
                    state = button,
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) SwiftlySpacing.large else SwiftlySpacing.small,
                            top = SwiftlySpacing.medium,
                            bottom = SwiftlySpacing.medium,
                            end = if (index == state.buttonViewStates.lastIndex) SwiftlySpacing.large else SwiftlySpacing.small,
                        )
                        .weight(1f / state.buttonViewStates.size)
                        .testTag(TestTag.SwiftlyDrawerButtonApply),
                )
            }
        }
    }
}
