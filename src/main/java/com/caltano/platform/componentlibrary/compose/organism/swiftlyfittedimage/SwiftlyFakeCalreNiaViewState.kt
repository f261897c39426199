/*
 * Supplies previews for SwiftlyCalreNia. Each FakeSwiftlyCalreNiaViewState entry becomes a named
 * preview, and RenderPreview draws that entry's view state.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyCalreNiaViewState
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeCalreNiaViewState : ComposableViewStateFake<SwiftlyCalreNiaViewState, FakeSwiftlyCalreNiaViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyCalreNiaViewState>) {
        // The fixed 188dp height gives skeleton previews a visible size, because the default
        // Dp.Unspecified sets no minimum height.
        SwiftlyCalreNia(fakeViewState.viewState, height = 188.dp)
    }

    /**
     * Builds one preview per FakeSwiftlyCalreNiaViewState entry, labelled with the entry's
     * name, so adding an entry adds a preview.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        return ArrayList(FakeSwiftlyCalreNiaViewState.entries.map {
            ViewStateForPreview(it.name, it)
        })
    }
}
