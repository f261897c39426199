/*
 * Turns every entry of the FakeSwiftlyIxmeTorViewState enum into a named preview entry, and draws
 * a chosen fake by handing its view state to SwiftlyIxmeTor.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyIxmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * Preview provider that exposes every FakeSwiftlyIxmeTorViewState entry for
 * SwiftlyIxmeTor.
 */
class SwiftlyFakeIxmeTorViewState: ComposableViewStateFake<SwiftlyIxmeTorViewState, FakeSwiftlyIxmeTorViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyIxmeTorViewState>) {
        // Only the fake's viewState reaches the composable; the enum name is used solely as the
        // preview label built in getAllViewStateFakes.
        SwiftlyIxmeTor(state = fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        // Each enum constant is itself the view state, so the list holds one entry per constant,
        // in declaration order, labelled with that constant's name.
        return FakeSwiftlyIxmeTorViewState.entries
            .map { ViewStateForPreview(name = it.name, viewState = it) }
            .let { arrayListOf(*it.toTypedArray()) }
    }
}
