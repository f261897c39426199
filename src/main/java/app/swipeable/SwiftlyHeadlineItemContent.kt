/*
 * Holds one headline view state and renders it as a single lazy list item through SwiftlyHeadline,
 * whatever item scope is passed.
 */
package app.swipeable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

class SwiftlyHeadlineItemContent(val state: SwiftlyHeadlineViewState) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SwiftlyHeadline(state)
    }
}
