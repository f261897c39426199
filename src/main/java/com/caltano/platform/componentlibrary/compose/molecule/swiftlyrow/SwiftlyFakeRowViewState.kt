/*
 * Supplies SwiftlyRow previews by turning each FakeSwiftlyRowViewState enum entry into a named
 * preview entry and by drawing a given fake through SwiftlyRow.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/** View state fakes for the [SwiftlyRow] view. */
class SwiftlyFakeRowViewState : ComposableViewStateFake<SwiftlyRowViewState, FakeSwiftlyRowViewState> {
    @Composable
    override fun RenderPreview(
        fakeViewState: ViewStateFake<SwiftlyRowViewState>,
    ) {
        // The fake is drawn with the real SwiftlyRow, so previews show the actual component for
        // that state.
        SwiftlyRow(state = fakeViewState.viewState)
    }

    /**
     * Makes one preview for each enum entry, in declaration order, named after the entry; the
     * entry itself is passed as the view state.
     */
    override fun getAllViewStateFakes(): java.util.ArrayList<ViewStateForPreview<*>> {
        return ArrayList(
            FakeSwiftlyRowViewState.entries.map {
                ViewStateForPreview(
                    name = it.name,
                    viewState = it,
                )
            },
        )
    }
}
