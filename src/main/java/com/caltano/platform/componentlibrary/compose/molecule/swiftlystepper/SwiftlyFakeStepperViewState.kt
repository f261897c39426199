/*
 * Supplies preview data for the stepper: each entry of FakeSwiftlyStepperViewState becomes a named
 * preview item, and RenderPreview draws one such fake by passing its viewState to SwiftlyStepper.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

internal class SwiftlyFakeStepperViewState : ComposableViewStateFake<SwiftlyStepperViewState, FakeSwiftlyStepperViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyStepperViewState>) {
        SwiftlyStepper(state = fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> =

        FakeSwiftlyStepperViewState.entries.map {
            // The enum entry is used both for the preview name and as the view state itself, so
            // adding an entry adds a preview with no other change.
            ViewStateForPreview(
                name = it.name,
                viewState = it,
            )
        }
}
