/*
 * Exposes every FakeSwiftlyVProductCardViewState entry as a named preview and renders a chosen one
 * through SwiftlyVProductCard.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyVProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

public class SwiftlyFakeVProductCardViewState : ComposableViewStateFake<SwiftlyVProductCardViewState, FakeSwiftlyVProductCardViewState> {
    /**
     * Each enum entry becomes one preview, named after the entry and carrying the entry itself as
     * the view state, so adding an entry adds a preview.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> = FakeSwiftlyVProductCardViewState.entries.map {
            ViewStateForPreview(
                name = it.name,
                viewState = it
            )
        }

    @Composable
    override fun RenderPreview(
        fakeViewState: ViewStateFake<SwiftlyVProductCardViewState>
    ) {
        // Only the wrapped view state is drawn.
        SwiftlyVProductCard(state = fakeViewState.viewState)
    }
}
