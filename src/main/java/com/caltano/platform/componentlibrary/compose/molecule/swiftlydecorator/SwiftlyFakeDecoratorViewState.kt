/*
 * Supplies preview fakes for the decorator: getAllViewStateFakes lists every
 * FakeSwiftlyDecoratorViewState entry as a named preview, and RenderPreview draws one of them with
 * SwiftlyDecorator and its default modifier.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeDecoratorViewState : ComposableViewStateFake<SwiftlyDecoratorViewState, FakeSwiftlyDecoratorViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyDecoratorViewState>) {
        SwiftlyDecorator(state = fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<SwiftlyDecoratorViewState>> {
        // Each entry is itself a SwiftlyDecoratorViewState, so it serves as the preview's view
        // state and its enum name as the label, keeping entry order.
        return FakeSwiftlyDecoratorViewState.entries.map { state ->
            ViewStateForPreview(
                name = state.name,
                viewState = state,
            )
        } as ArrayList<ViewStateForPreview<SwiftlyDecoratorViewState>>
    }
}
