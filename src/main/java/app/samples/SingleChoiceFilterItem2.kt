/*
 * Renders one lazy-list item: a single-choice filter with two toggle rows built from fixed sample
 * data. The first row starts checked and the second unchecked, and neither shows a divider.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter.SwiftlySingleChoiceFilter
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

internal class SingleChoiceFilterItem2 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Both options are WithToggle rows in the Loaded toggle state, and the state object is
        // rebuilt from these literals on each recomposition. No handler is passed to this call.
        SwiftlySingleChoiceFilter(
            state = SwiftlySingleChoiceFilterViewState(
                id = "1",
                sortOptions = listOf(
                    SwiftlyRowViewState.WithToggle(
                        labelText = "Deals & Promos",
                        toggleState = SwiftlyToggleViewState.Loaded(
                            isChecked = true,
                        ),
                        showDivider = false,
                    ),
                    SwiftlyRowViewState.WithToggle(
                        labelText = "Available at Your Store",
                        toggleState = SwiftlyToggleViewState.Loaded(
                            isChecked = false,
                        ),
                        showDivider = false,
                    ),
                ),
            ),
        )
    }
}
