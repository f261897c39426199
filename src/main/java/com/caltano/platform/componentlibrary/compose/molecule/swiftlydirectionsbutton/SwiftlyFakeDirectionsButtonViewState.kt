/*
 * Supplies previews for the directions button. Each entry of FakeSwiftlyDirectionsButtonViewState
 * becomes a named preview, and RenderPreview draws the button from one fake's view state with the
 * default modifier.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyDirectionsButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeDirectionsButtonViewState : ComposableViewStateFake<SwiftlyDirectionsButtonViewState, FakeSwiftlyDirectionsButtonViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyDirectionsButtonViewState>) {
        SwiftlyDirectionsButton(fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): List<ViewStateForPreview<SwiftlyDirectionsButtonViewState>> {
        val listPairs: ArrayList<ViewStateForPreview<SwiftlyDirectionsButtonViewState>> = ArrayList()

        // Entries are added in enum declaration order, each labelled by its enum name, so adding
        // an enum entry adds a preview.
        FakeSwiftlyDirectionsButtonViewState.entries.forEach {
            listPairs.add(ViewStateForPreview(it.name, it))
        }

        return listPairs
    }
}
