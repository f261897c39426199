/*
 * Supplies previews for the horizontal product card: each entry of
 * FakeSwiftlyHProductCardViewState becomes a preview named after it, and RenderPreview draws the
 * card from the view state wrapped in whichever fake it receives.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeHProductCardViewState : ComposableViewStateFake<SwiftlyHProductCardViewState, FakeSwiftlyHProductCardViewState> {
    @Composable
    override fun RenderPreview(
        fakeViewState: ViewStateFake<SwiftlyHProductCardViewState>
    ) {
        SwiftlyHProductCard(fakeViewState.viewState)
    }

    /**
     * A new list is built on every call, one preview per entry.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> =
        FakeSwiftlyHProductCardViewState.entries.mapTo(ArrayList()) {
            // The entry itself serves as the view state, so each preview's name matches its
            // constant exactly.
            ViewStateForPreview(
                name = it.name, viewState = it
            )
        }
}
