/*
 * Shows the refine drawer sample. SortAndRefineButtons receives a nullable OpenSheet state, and
 * while that state is non-null a modal bottom sheet displays OpenSheetDrawerContent with three
 * fixed ordering methods. Dismissing the sheet resets the state to null, which removes the sheet
 * on the next recomposition.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import app.samples.SortAndRefineButtons

@Composable
internal fun SwiftlyRefineDrawerSampleScreen() {
    // A null value means no sheet is open, and any OpenSheet value opens the bottom sheet.
    val visibilityState = remember { mutableStateOf<OpenSheet?>(null) }

    if (visibilityState.value != null) {
        val orderingMethods = listOf(
            SwiftlyRefineOrderingMethodViewState(id = "1", name = "Newest"),
            SwiftlyRefineOrderingMethodViewState(id = "2", name = "Most Popular"),
            SwiftlyRefineOrderingMethodViewState(id = "3", name = "Expiring soon"),
        )
        val noOpCallback: (String) -> Unit = {}

        val ralvaRexViewStates = listOf(
            SwiftlyRalvaRexViewState(name = "Liquid Detergent", isActive = false, tileAction = noOpCallback),
            SwiftlyRalvaRexViewState(name = "Tide", isActive = true, tileAction = noOpCallback),
            SwiftlyRalvaRexViewState(name = "Tide Simply Odor Rescue", isActive = false, tileAction = noOpCallback),
            SwiftlyRalvaRexViewState(name = "Detergent", isActive = false, tileAction = noOpCallback),
        )

        // onDismiss clears the state; without it the if-check would keep the sheet composed after
        // the user dismisses it.
        TempBottomSheet(
            onDismiss = {
                visibilityState.value = null
            },
            content = { OpenSheetDrawerContent(orderingMethods, visibilityState, noOpCallback) },
        )
    }
    SampleScreen(component = Component.SwiftlyRefineDrawer) {
        SortAndRefineButtons(visibilityState)
    }
}

@Composable
private fun TempBottomSheet(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The sheet has square corners, and its drag handle slot is empty, so no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RectangleShape,
        dragHandle = {},
        content = { content() },
    )
}
