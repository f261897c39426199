/*
 * Builds one lazy-list item with a single-choice sort filter, followed by a spacer. The filter has
 * a plain "Sort by" headline and two toggle rows, the first checked and the second not. The toggle
 * values are literals passed in once, and this composable keeps no state that could update them.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter.SwiftlySingleChoiceFilter
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

@Composable
internal fun LazyItemScope.SingleChoiceFilterItem() {
    // Both rows set showDivider to false, so the two options are drawn with no separating line
    // between them.
    SwiftlySingleChoiceFilter(
        state =
            SwiftlySingleChoiceFilterViewState(
                id = "1",
                headlineState =
                    SwiftlyHeadlineViewState.Simple(
                        title = "Sort by",
                    ),
                sortOptions =
                    listOf(
                        SwiftlyRowViewState.WithToggle(
                            labelText = "Deals & Promos",
                            toggleState = SwiftlyToggleViewState.Loaded(isChecked = true),
                            showDivider = false,
                        ),
                        SwiftlyRowViewState.WithToggle(
                            labelText = "Available at Your Store",
                            toggleState = SwiftlyToggleViewState.Loaded(isChecked = false),
                            showDivider = false,
                        ),
                    ),
            ),
    )

    // This spacer is sized by padding rather than by height. The padding applies on every side, so
    // the spacer ends up twice the standard spacing tall and wide, unlike the height-only spacers
    // in the other items.
    Spacer(Modifier.padding(SwiftlySpacing.Standard))
}
