/*
 * Shows the category picker sample inside SampleScreen by passing CategoryPickerContent a fixed
 * list of seven category tabs and a remembered mutable selected-id state.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState
import app.samples.CategoryPickerContent

@Composable
internal fun SwiftlyCategoryPickerSampleScreen() {
    val categories = listOf(
        SwiftlyCategoryTabViewState(id = "1", text = "Snacks"),
        SwiftlyCategoryTabViewState(id = "2", text = "Frozen"),
        SwiftlyCategoryTabViewState(id = "3", text = "Bakery"),
        SwiftlyCategoryTabViewState(id = "4", text = "Food"),
        SwiftlyCategoryTabViewState(id = "5", text = "Fresh"),
        SwiftlyCategoryTabViewState(id = "6", text = "Beverages"),
        SwiftlyCategoryTabViewState(id = "7", text = "Sweets")
    )

    // remember keeps the selected id across recompositions, starting at "1" (Snacks); first()
    // cannot throw because the list always holds seven entries.
    val state = remember { mutableStateOf(categories.first().id) }
    SampleScreen(Component.SwiftlyCategoryPicker) {
        CategoryPickerContent(categories, state)
    }
}
