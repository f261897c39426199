/*
 * Supplies preview fakes for the location row. getAllViewStateFakes wraps every
 * FakeSwiftlyLocationRowViewState entry in a ViewStateForPreview labelled with its name, and
 * RenderPreview draws a chosen fake by handing its view state to SwiftlyLocationRow.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyLocationRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeLocationRowViewState :
    ComposableViewStateFake<SwiftlyLocationRowViewState, FakeSwiftlyLocationRowViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyLocationRowViewState>) {
        SwiftlyLocationRow(fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> =
        FakeSwiftlyLocationRowViewState.entries.map { ViewStateForPreview(it.name, it) }
}
