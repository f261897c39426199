/*
 * Stacks two category pickers in a full-width column: a skeleton placeholder on top and a live
 * picker below it that is bound to a MutableState owned by the caller. The caller holds the
 * selected tab id. Tapping a tab writes that tab's id back into the state, so the caller sees each
 * selection.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPicker
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState.Skeleton
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState

@Composable
internal fun CategoryPickerContent(
    categories: List<SwiftlyCategoryTabViewState>,
    selected: MutableState<String>
) {
    // SectionSpacing puts the same vertical gap between the two pickers.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.sectionSpacing)
    ) {
        // The Skeleton state has no tabs to select, so its click handler does nothing.
        SwiftlyCategoryPicker(state = Skeleton, onTabClicked = {})
        // Writing selected.value recomposes this picker with the new selected tab.
        SwiftlyCategoryPicker(
            state = SwiftlyCategoryPickerViewState.Content(
                selectedTabId = selected.value,
                tabs = categories
            ),
            onTabClicked = { selected.value = it },
        )
    }

}
