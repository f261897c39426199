/*
 * Supplies the preview fakes for the image atom. Each entry of FakeSwiftlyImageViewState becomes
 * one named preview, and RenderPreview draws it by passing its viewState to SwiftlyImage.
 */
package com.caltano.platform.componentlibrary.compose.atom.image

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeImageViewState : ComposableViewStateFake<SwiftlyImageViewState, FakeSwiftlyImageViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyImageViewState>) {
        SwiftlyImage(state = fakeViewState.viewState)
    }

    /**
     * Each preview label is the enum entry's name, so renaming an entry renames its preview.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> =
        FakeSwiftlyImageViewState.entries.map { ViewStateForPreview(it.name, it) }
}
