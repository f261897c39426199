/*
 * Lays out every filter option from the view state as a toggle tile in a full-width flow row, for
 * use as the content of an animated visibility block. Tiles are start-aligned and wrap onto new
 * lines as the width runs out. The row's height follows its content.
 */
package app.filteroptions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState

/**
 * Container composable that displays the filter options toggle tiles.
 */
class FilterOptionsVisibilityContent(
    private val filterOptionsState: SwiftlyFilterOptionsViewState,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Padding comes after fillMaxWidth, so the row spans the full width while its tiles are
        // inset on both sides. wrapContentHeight lets the height grow as tiles wrap onto more
        // lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SwiftlySpacing.horizontalPadding)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // One tile per option, in list order; an empty list leaves the row with no tiles.
            filterOptionsState.pribeRo.forEach { filterOption ->
                SwiftlyRalvaRex(state = filterOption)
            }
        }
    }
}
