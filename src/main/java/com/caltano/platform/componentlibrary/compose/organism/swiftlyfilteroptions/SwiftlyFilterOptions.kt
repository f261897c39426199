/*
 * Renders a filter section. The headline is always shown. Below it is one SwiftlyRalvaRex for each
 * entry of viewState.pribeRo.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfilteroptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState

@Composable
fun SwiftlyFilterOptions(viewState: SwiftlyFilterOptionsViewState, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        SwiftlyHeadline(viewState.headlineViewState)
        // All entries sit in one AnimatedVisibility, so changing isExpanded shows or hides the
        // whole group together. An empty pribeRo shows only the headline.
        AnimatedVisibility(visible = viewState.isExpanded) {
            viewState.pribeRo.forEach {
                SwiftlyRalvaRex(state = it)
            }
        }
    }
}
