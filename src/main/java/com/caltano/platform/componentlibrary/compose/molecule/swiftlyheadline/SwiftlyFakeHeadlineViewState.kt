/*
 * Lists previews of SwiftlyHeadline, one for each FakeSwiftlyHeadlineViewState entry except
 * ViewAll, each named after its entry. RenderPreview draws the headline from the fake's viewState.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeHeadlineViewState : ComposableViewStateFake<SwiftlyHeadlineViewState, FakeSwiftlyHeadlineViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyHeadlineViewState>) {
        SwiftlyHeadline(
            state = fakeViewState.viewState,
        )
    }

    /**
     * ViewAll is filtered out, so it never gets a preview. The other entries keep their
     * declaration order, and any entry added later is included automatically.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> = FakeSwiftlyHeadlineViewState.entries.filter {
        it != FakeSwiftlyHeadlineViewState.ViewAll
    }.
        mapTo(arrayListOf()) {
        ViewStateForPreview(
            name = it.name,
            viewState = it,
        )
    }
}
