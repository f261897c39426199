/*
 * Supplies preview data for the SelmeTor card by turning every FakeSwiftlySelmeTorViewState entry
 * into a named preview and drawing each one with SwiftlySelmeTor.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * This preview fake renders SwiftlySelmeTor for each FakeSwiftlySelmeTorViewState entry.
 */
class SwiftlyFakeSelmeTorViewState : ComposableViewStateFake<SwiftlySelmeTorViewState, FakeSwiftlySelmeTorViewState> {

    /**
     * Unwraps the fake's viewState and passes it to SwiftlySelmeTor, so each preview shows that
     * state as the composable draws it.
     */
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlySelmeTorViewState>) =
        SwiftlySelmeTor(fakeViewState.viewState)

    /**
     * Each enum entry's name becomes its preview label in enum order, so new entries appear with
     * no change here.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> =
        FakeSwiftlySelmeTorViewState.entries.map { ViewStateForPreview(it.name, it) }
}
