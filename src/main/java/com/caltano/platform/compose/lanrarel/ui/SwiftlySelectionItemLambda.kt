/*
 * Renders one row of a lazy list of selection samples: the view state at the given index, then
 * fixed spacing below it, so the last row also ends with that gap.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelection
import com.caltano.platform.ui.componentCore.FakeSwiftlySelectionViewState

@Composable
internal fun LazyItemScope.selectionItemContent(states: List<FakeSwiftlySelectionViewState>, index: Int) {
    // Throws IndexOutOfBoundsException when index is outside 0 until states.size, so the index
    // must come from this same list.
    val state = states[index]
    SwiftlySelection(state.viewState)
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}
