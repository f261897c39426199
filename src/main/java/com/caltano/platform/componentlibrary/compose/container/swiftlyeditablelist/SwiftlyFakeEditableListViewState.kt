/*
 * Supplies the preview fakes for the editable list. getAllViewStateFakes lists each
 * FakeSwiftlyEditableListViewState entry under its own name, and RenderPreview draws a chosen fake
 * by passing its viewState to SwiftlyEditableList.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeEditableListViewState : ComposableViewStateFake<SwiftlyEditableListViewState, FakeSwiftlyEditableListViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyEditableListViewState>) {
        SwiftlyEditableList(
            state = fakeViewState.viewState,
        )
    }

    /**
     * Gives one preview per enum entry, in declaration order, labelled with the entry's name.
     */
    override fun getAllViewStateFakes() = FakeSwiftlyEditableListViewState.entries.map { viewState ->
        ViewStateForPreview(viewState.name, viewState)
    }
}
