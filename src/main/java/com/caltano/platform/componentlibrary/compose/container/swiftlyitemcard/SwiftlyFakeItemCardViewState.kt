/*
 * Supplies preview fakes for the item card. Each FakeSwiftlyItemCardViewState entry becomes a
 * named ViewStateForPreview, and RenderPreview draws a chosen fake by passing its viewState to
 * SwiftlyItemCard.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyItemCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyItemCardViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeItemCardViewState : ComposableViewStateFake<SwiftlyItemCardViewState, FakeSwiftlyItemCardViewState> {

    /**
     * Preview names are the enum constant names, so renaming a constant renames its preview. The
     * list follows the declaration order of entries.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> = FakeSwiftlyItemCardViewState.entries.map { ViewStateForPreview(it.name, it) }

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyItemCardViewState>) {
        SwiftlyItemCard(fakeViewState.viewState)
    }
}
