/*
 * Lays out an optional headline above a nested full-width column of SwiftlySelect items, one per
 * entry in the view state's options, kept in list order.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlysortoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelect
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState

/**
 * An organism to render a SwiftlySortOptions composable.
 */
@Composable
public fun SwiftlySortOptions(
    state: SwiftlySortOptionsViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null headlineViewState skips the headline, so the options column sits at the top.
        state.headlineViewState?.let {
            SwiftlyHeadline(state = it)
        }

        // The inner column fills the width the outer column allows and wraps its height to the
        // selects it holds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty options list leaves this column with no content.
            state.options.forEach { sortOption ->
                SwiftlySelect(state = sortOption)
            }
        }
    }
}
