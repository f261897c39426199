/*
 * Lays out an optional headline followed by one SwiftlyRow per sort option, stacked top-down and
 * start-aligned in a single column driven entirely by the view state.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState

/**
 * An organism to render a SwiftlySingleChoiceFilter composable.
 */
@Composable
public fun SwiftlySingleChoiceFilter(
    state: SwiftlySingleChoiceFilterViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null headlineState no headline is drawn and the rows start at the top.
        state.headlineState?.let {
            SwiftlyHeadline(state = it)
        }
        // Rows appear in list order; an empty list leaves just the headline, or nothing at all.
        state.sortOptions.forEach { sortOption ->
            SwiftlyRow(state = sortOption)
        }
    }
}
