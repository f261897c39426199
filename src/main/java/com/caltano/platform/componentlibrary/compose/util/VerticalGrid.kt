/*
 * Lays out items as a wrapping flow that is only as wide as one unwrapped row of all the items,
 * capped by the incoming width. GridSubcomposeLayout measures a single Row of the items to find
 * that width, then measures a FlowRow of the same items within it and reports the FlowRow's
 * height. Because the grid shrinks to this width, the Box's contentAlignment can position a grid
 * that is narrower than the full width.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun <T> VerticalGrid(
    items: List<T>,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    contentAlignment: Alignment,
    contentPadding: PaddingValues,
    content: @Composable (T) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding),
        contentAlignment = contentAlignment,
    ) {
        // The first content is measured to obtain the width that the grid is laid out in.
        GridSubcomposeLayout(
            firstContent = {
                Row(horizontalArrangement = horizontalArrangement) {
                    // Each item's content runs in both slots, so it is composed twice. The Row
                    // copy is only measured and is never placed.
                    items.forEach { content(it) }
                }
            },
            secondContent = {
                FlowRow(
                    modifier = Modifier,
                    horizontalArrangement = horizontalArrangement,
                    verticalArrangement = verticalArrangement,
                ) {
                    items.forEach { content(it) }
                }
            },
        )
    }
}

/**
 * For example, with three items 100 wide and no spacing, a max width of 400 gives a 300-wide
 * single line. A max width of 250 clamps the Row to 250, so the flow wraps after two items.
 */
@Composable
internal fun GridSubcomposeLayout(
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit
) {
    // Remembered with the content lambdas as keys, so it is rebuilt when either of them changes.
    val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(firstContent, secondContent) {
        { constraints ->
            val availableWidth = subcompose("first", firstContent)
                .maxOfOrNull { it.measure(constraints).width } ?: 0
            // The slot ids must differ so that each content gets its own subcomposition. minWidth
            // is cleared so the flow can be narrower than availableWidth.
            val placeables = subcompose("second", secondContent)
                .map { it.measure(constraints.copy(minWidth = 0, maxWidth = availableWidth)) }
            // The height is the tallest measured child, or 0 if there is none. Every placeable
            // sits at the origin.
            layout(availableWidth, placeables.maxOfOrNull { it.height } ?: 0) {
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    }
    SubcomposeLayout(Modifier, measurePolicy)
}
