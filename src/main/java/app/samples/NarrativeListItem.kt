/*
 * Builds lazy-list item content that shows the given narratives as one SwiftlyNarrativeList,
 * separated by dashed vertical dividers of standard thickness. The function returns the content
 * lambda instead of composing, so a caller can pass the result wherever LazyItemScope content is
 * expected.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeList
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState

/**
 * The list is passed through unchanged, so an empty list gives a narrative list with no entries,
 * and callers cannot change the divider settings.
 */
@Suppress("unused")
fun NarrativeListItem(
    items: List<SwiftlyNarrativeViewState>,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyNarrativeList(
        SwiftlyNarrativeListViewState(
            narratives = items,
            dividerViewState = SwiftlyDividerViewState(
                orientation = SwiftlyDividerOrientation.Vertical,
                thickness = SwiftlyDividerThickness.Standard,
                strokeStyle = SwiftlyDividerStrokeStyle.Dash,
            ),
        ),
    )
}
