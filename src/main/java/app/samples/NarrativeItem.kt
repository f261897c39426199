/*
 * Renders one lazy-list entry by handing the view state given at construction straight to
 * SwiftlyNarrative, with no spacer after it.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrative
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState

/**
 * The state is fixed for the life of the instance; showing different content needs a new
 * NarrativeItem.
 */
internal class NarrativeItem(
    private val narrativeViewState: SwiftlyNarrativeViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SwiftlyNarrative(narrativeViewState)
    }
}
