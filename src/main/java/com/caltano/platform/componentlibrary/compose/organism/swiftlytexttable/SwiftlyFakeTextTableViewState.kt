/*
 * Supplies preview fakes for the text table: each FakeSwiftlyTextTableViewState entry becomes a
 * named preview, and RenderPreview draws whatever fake it receives through the real
 * SwiftlyTextTable composable.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyTextTableViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextTableViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeTextTableViewState :
    ComposableViewStateFake<SwiftlyTextTableViewState, FakeSwiftlyTextTableViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyTextTableViewState>) {
        // Only the fake's viewState is passed, so previews use the table's default Modifier.
        SwiftlyTextTable(
            state = fakeViewState.viewState
        )
    }

    /**
     * Rebuilt on every call, with one entry per enum value in declaration order, titled by the
     * entry name.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> {
        return FakeSwiftlyTextTableViewState.entries.map { state ->
            ViewStateForPreview(
                name = state.name,
                viewState = state
            )
        }
    }
}
