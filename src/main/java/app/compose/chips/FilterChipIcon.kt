/*
 * Draws the leading icon of a filter chip from its view state. It shows a refine icon when
 * inactive or disabled, a check mark when active, and a shimmering placeholder while in the
 * skeleton state. Every branch uses the same small chip height as its square size, so the chip
 * keeps its width as the state changes.
 */
package app.compose.chips

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.atom.filterchip.SwiftlyFilterChipDimensions
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState

@Composable
fun RowScope.FilterChipIcon(chipState: SwiftlyFilterChipViewState) {
    when (chipState) {
        // Inactive and disabled use the same refine icon and differ only in tint. The disabled
        // state takes the inactive accent colour.
        SwiftlyFilterChipViewState.Inactive ->
            Icon(
                painter = SemanticIcon.Refine.painter(),
                contentDescription = "Refine",
                modifier = Modifier.size(SwiftlyFilterChipDimensions.heightSmall),
                tint = LocalSwiftlyColors.current.accentsOnNeutralSurface
            )
        // Active swaps to a check mark tinted with the on-neutral accent, not the
        // on-neutral-surface one used when inactive.
        SwiftlyFilterChipViewState.Active ->
            Icon(
                painter = SemanticIcon.Check.painter(),
                contentDescription = "Check",
                modifier = Modifier.size(SwiftlyFilterChipDimensions.heightSmall),
                tint = LocalSwiftlyColors.current.accentsOnNeutral
            )
        SwiftlyFilterChipViewState.Disabled ->
            Icon(
                painter = SemanticIcon.Refine.painter(),
                contentDescription = "Refine",
                modifier = Modifier.size(SwiftlyFilterChipDimensions.heightSmall),
                tint = LocalSwiftlyColors.current.accentsInactive
            )

        // Skeleton has no icon and no content description, only a shimmering box of the same size.
        SwiftlyFilterChipViewState.Skeleton ->
            Box(modifier = Modifier.size(SwiftlyFilterChipDimensions.heightSmall).backgroundShimmer())
    }
}
