/*
 * Wraps an overflow list in a FlowRow that fills the width, pads its sides and grows to fit its
 * content. Drawing the items is handed to OverflowItemContent, built from the same list state.
 */
package app.compose.overflow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState

class OverflowListContent(val listState: SwiftlyOverflowListViewState) {
    // Lays the list items out in a full-width flow row with even spacing.
    val Content: @Composable AnimatedVisibilityScope.() -> Unit = {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SwiftlySpacing.itemSpacing)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)
        ) {
            // Content is an extension lambda on FlowRowScope, so this row's scope is passed
            // explicitly as its receiver. A new OverflowItemContent is created each time this
            // block runs.
            OverflowItemContent(listState).Content(this)
        }
    }
}
