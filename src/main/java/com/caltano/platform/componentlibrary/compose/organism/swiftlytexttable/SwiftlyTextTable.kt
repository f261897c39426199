/*
 * Renders an optional headline above a fixed-column grid of body texts. SwiftlyTextTable builds a
 * headline state only when headlineText is set and wraps every table text in a body-styled
 * SwiftlyTextViewState. It then hands those texts, with the column count and spacings, to Table.
 * updateHeadline lets Java callers reach the private Headline through JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SpacingStyle
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextTableViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import java.util.UUID
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
private fun Headline(
    state: SwiftlyHeadlineViewState?,
) {
    // A null state emits nothing, so a table without headline text starts directly with the grid.
    if (state != null) {
        SwiftlyHeadline(
            state = state,
        )
    }
}

@Composable
fun SwiftlyTextTable(
    state: SwiftlyTextTableViewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Headline(
            state = if (state.headlineText != null) {
                SwiftlyHeadlineViewState.Simple(
                    id = state.id,
                    title = state.headlineText,
                    iconLeading = state.headlineIcon,
                    tapAction = {}
                )
            } else {
                null
            },
        )
        // Each text gets a fresh random id, so two equal texts still yield distinct view states.
        // The list keeps the source order, which sets the grid order.
        val rows: List<SwiftlyTextViewState> = state.tableTexts.map { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface,
                skeleton = false,
            )
        }
        Table(
            columnCount = state.columnCount,
            horizontalSpacing = state.horizontalSpacing,
            verticalSpacing = state.verticalSpacing,
            rows = rows,
        )
    }
}

@Composable
internal fun Table(
    columnCount: Int,
    horizontalSpacing: SpacingStyle,
    verticalSpacing: SpacingStyle,
    rows: List<SwiftlyTextViewState>,
) {
    // Cells fill left to right, row by row: with columnCount 3 and seven texts the grid has three
    // rows, and the last row holds one text. GridCells.Fixed requires a positive count, so a zero
    // or negative columnCount fails.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing.double.dp),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.double.dp),
        modifier = Modifier
            .padding(horizontal = SpacingStyle.LargeSpacing.double.dp)
            .heightIn(max = 1600.dp),
    ) {
        // Items have no key, so the grid identifies them by position.
        items(rows) { row ->
            SwiftlyText(row)
        }
    }
}

// Bridge under the name the Java restart lambda (app/ui/featuredcard) calls the headline by.
internal fun updateHeadline(changed: Int, composer: Composer, state: SwiftlyHeadlineViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Headline(state) }
