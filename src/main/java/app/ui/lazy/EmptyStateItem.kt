/*
 * Renders, as a lazy list item, the empty-state view that a display error carries.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.framework.mvi.CommonDisplayError

class EmptyStateItem(
    val displayError: CommonDisplayError
) {

    @Composable
    fun LazyItemScope.Content() {
        // The cast assumes the EmptyState subtype, so any other CommonDisplayError throws
        // ClassCastException during composition.
        SwiftlyEmptyState(
            (displayError as CommonDisplayError.EmptyState).emptyStateViewState
        )
    }
}
