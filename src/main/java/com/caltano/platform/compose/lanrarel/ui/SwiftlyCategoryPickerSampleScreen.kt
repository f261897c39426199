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
        SwiftlyCategoryTabViewState(id = "1", name = "Snacks"),
        SwiftlyCategoryTabViewState(id = "2", name = "Frozen"),
        SwiftlyCategoryTabViewState(id = "3", name = "Bakery"),
        SwiftlyCategoryTabViewState(id = "4", name = "Food"),
        SwiftlyCategoryTabViewState(id = "5", name = "Fresh"),
        SwiftlyCategoryTabViewState(id = "6", name = "Beverages"),
        SwiftlyCategoryTabViewState(id = "7", name = "Sweets")
    )

    // Selection is the chosen category id, seeded with "1". remember keeps it across
    // recompositions, and first() relies on the list never being empty.
    val state = remember { mutableStateOf(categories.first().id) }
    SampleScreen(Component.SwiftlyCategoryPicker) {
        CategoryPickerContent(categories, state)
    }
}
