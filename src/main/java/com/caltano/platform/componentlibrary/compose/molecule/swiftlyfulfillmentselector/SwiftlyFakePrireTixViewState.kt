package com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyPrireTixViewState
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakePrireTixViewState :
    ComposableViewStateFake<SwiftlyPrireTixViewState, FakeSwiftlyPrireTixViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyPrireTixViewState>) {
        SwiftlyPrireTix(state = fakeViewState.viewState)
    }

    /**
     * Builds one preview per FakeSwiftlyPrireTixViewState entry, in declaration order
     * and named after the entry, so a newly added entry appears in previews with no change here.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> = FakeSwiftlyPrireTixViewState.entries.mapTo(arrayListOf()) {
        ViewStateForPreview(
            name = it.name,
            viewState = it
        )
    }
}
