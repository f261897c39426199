package com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyMelroZoViewState
import com.caltano.platform.ui.componentCore.SwiftlyMelroZoViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeMelroZoViewState :
    ComposableViewStateFake<SwiftlyMelroZoViewState, FakeSwiftlyMelroZoViewState> {
    /**
     * Renders the production SwiftlyMelroZo with each fake's view state.
     */
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyMelroZoViewState>) {
        SwiftlyMelroZo(state = fakeViewState.viewState)
    }

    /**
     * Builds one preview per FakeSwiftlyMelroZoViewState entry, in declaration order and
     * labelled with the entry name, so a new entry gets a preview without changes here.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        return arrayListOf<ViewStateForPreview<*>>().apply {
            addAll(
                FakeSwiftlyMelroZoViewState.entries.map {
                    ViewStateForPreview(
                        it.name,
                        it,
                    )
                },
            )
        }
    }
}
