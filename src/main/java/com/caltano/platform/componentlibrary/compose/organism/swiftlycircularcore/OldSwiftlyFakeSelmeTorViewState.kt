/*
 * Supplies preview data for the old SelmeTor card by turning every FakeOldSwiftlySelmeTorViewState
 * entry into a named preview and drawing each one with OldSwiftlySelmeTor.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeOldSwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.OldSwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * This preview fake renders OldSwiftlySelmeTor for each FakeOldSwiftlySelmeTorViewState
 * entry.
 */
class OldSwiftlyFakeSelmeTorViewState : ComposableViewStateFake<OldSwiftlySelmeTorViewState, FakeOldSwiftlySelmeTorViewState> {

    /**
     * Unwraps the fake's viewState and hands it to OldSwiftlySelmeTor with the default modifier,
     * so the preview draws the same layout as any other caller gets.
     */
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<OldSwiftlySelmeTorViewState>) =
        OldSwiftlySelmeTor(fakeViewState.viewState)

    /**
     * Each enum entry's name becomes its preview label and enum order sets preview order, so a new
     * entry shows up here with no further change.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> =
        FakeOldSwiftlySelmeTorViewState.entries.map { ViewStateForPreview(it.name, it) }
}
