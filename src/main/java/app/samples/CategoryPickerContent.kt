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

@Composable
private fun CategoryPickerContent(
    categories: List<CategoryPickerTab>,
    selected: MutableState<String>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.sectionSpacing)
    ) {
        // The skeleton picker drops every event, so only the content picker below can change the
        // selection.
        SwiftlyCategoryPicker(state = Skeleton, onTabClicked = {})
        // Writing selected.value recomposes this picker with the new currentCategory. Any event
        // other than CategorySelected fails the cast and throws.
        SwiftlyCategoryPicker(
            viewState = SwiftlyCategoryPickerViewState.Content(
                currentCategory = selected.value,
                categories = categories
            ),
            onEvent = { selected.value = (it as CategorySelected).category.id },
        )
    }

}
