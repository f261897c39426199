/*
 * Exposes each FakeSwiftlySelectViewState entry as a named preview fake and draws a chosen fake
 * through SwiftlySelect, so a preview host can list the fakes and then render one.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlySelectViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeSelectViewState : ComposableViewStateFake<SwiftlySelectViewState, FakeSwiftlySelectViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlySelectViewState>) {
        SwiftlySelect(fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        // Each preview is labelled with its enum entry's name, and the list follows the entries'
        // declaration order.
        return ArrayList(FakeSwiftlySelectViewState.entries.map { viewState -> ViewStateForPreview(viewState.name, viewState) })
    }
}
