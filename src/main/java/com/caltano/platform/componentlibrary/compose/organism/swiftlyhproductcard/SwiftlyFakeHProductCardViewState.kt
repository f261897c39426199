package com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * Supplies the horizontal product card with one preview per fake enum entry.
 */
class SwiftlyFakeHProductCardViewState : ComposableViewStateFake<SwiftlyHProductCardViewState, FakeSwiftlyHProductCardViewState> {
    @Composable
    override fun RenderPreview(
        fakeViewState: ViewStateFake<SwiftlyHProductCardViewState>
    ) {
        SwiftlyHProductCard(fakeViewState.viewState)
    }

    /**
     * A new list is built on every read. The cast holds only because map returns an ArrayList at
     * runtime; any other list type would throw ClassCastException.
     */
    override val allViewStateFakes: ArrayList<ViewStateForPreview<SwiftlyHProductCardViewState>>
        get() = FakeSwiftlyHProductCardViewState.entries.map {
            // Each entry is its own view state, and its enum name is the preview label.
            ViewStateForPreview(
                displayName = it.name, viewState = it
            )
        } as ArrayList<ViewStateForPreview<SwiftlyHProductCardViewState>>
}
