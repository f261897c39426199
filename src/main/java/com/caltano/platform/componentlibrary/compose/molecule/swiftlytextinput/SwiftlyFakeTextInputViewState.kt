/*
 * Supplies preview data for SwiftlyTextInput. Each entry of the FakeSwiftlyTextInputViewState enum
 * becomes a named preview. RenderPreview then draws the input from that fake's view state with a
 * change handler that does nothing.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeTextInputViewState : ComposableViewStateFake<SwiftlyTextInputViewState, FakeSwiftlyTextInputViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyTextInputViewState>) {
        SwiftlyTextInput(
            state = fakeViewState.viewState,
            onValueChanged = {},
        )
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> = arrayListOf<ViewStateForPreview<*>>().apply {
        // Fills the list in enum declaration order and names each preview after its entry. An enum
        // with no entries yields an empty list.
        FakeSwiftlyTextInputViewState.entries.forEach { swiftlyTextInputViewState ->
            add(ViewStateForPreview(swiftlyTextInputViewState.name, swiftlyTextInputViewState))
        }
    }
}
