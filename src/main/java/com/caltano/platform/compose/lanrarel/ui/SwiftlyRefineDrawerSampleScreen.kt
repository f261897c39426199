/*
 * Shows a sample screen whose buttons share a state holder with a modal bottom sheet. The sheet,
 * built from fixed sort options and checkbox rows, is composed only while that holder is non-null,
 * and dismissing it clears the holder.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import app.samples.emptyComposableContent
import app.samples.SortAndRefineButtons
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState

internal val refineDrawerSample: @Composable () -> Unit = emptyComposableContent

@Composable
internal fun SwiftlyRefineDrawerSampleScreen() {
    // Null means the sheet is hidden. remember keeps this holder across recompositions, but it is
    // lost once this composable leaves composition.
    val visibilityState = remember { mutableStateOf<OpenSheet?>(null) }

    if (visibilityState.value != null) {
        // These lists are not remembered, so they are rebuilt on each recomposition while the
        // sheet shows.
        val orderingMethods = listOf(
            SwiftlyRefineOrderingMethodViewState(id = "1", text = "Newest"),
            SwiftlyRefineOrderingMethodViewState(id = "2", text = "Most Popular"),
            SwiftlyRefineOrderingMethodViewState(id = "3", text = "Expiring soon"),
        )
        // One callback that ignores its String, shared by every checkbox row and by the drawer
        // content.
        val noOpCallback: (String) -> Unit = {}

        val ralvaRexViewStates = listOf(
            SwiftlyRalvaRexViewState(text = "Liquid Detergent", isChecked = false, onClick = noOpCallback),
            SwiftlyRalvaRexViewState(text = "Tide", isChecked = true, onClick = noOpCallback),
            SwiftlyRalvaRexViewState(text = "Tide Simply Odor Rescue", isChecked = false, onClick = noOpCallback),
            SwiftlyRalvaRexViewState(text = "Detergent", isChecked = false, onClick = noOpCallback),
        )

        // Setting the holder to null on dismiss makes the check above false on the next
        // recomposition, and that removes the sheet.
        TempBottomSheet(
            onDismiss = {
                visibilityState.value = null
            },
            content = { with(OpenSheetDrawerContent(orderingMethods, visibilityState, noOpCallback)) { invoke() } },
        )
    }
    SampleScreen(component = Component.SwiftlyRefineDrawer) {
        SortAndRefineButtons(visibilityState)
    }
}

/**
 * ModalBottomSheet is marked experimental, so the opt-in is needed. The empty dragHandle and
 * RectangleShape give a sheet with no handle and square corners.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TempBottomSheet(
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RectangleShape,
        dragHandle = {},
        content = content,
    )
}
