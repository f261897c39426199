/*
 * Supplies the preview catalog for the Prop65 warning. Each entry of the fake view-state enum
 * becomes a named preview, and each preview is drawn through SwiftlyProp65.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyProp65ViewState
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeProp65ViewState : ComposableViewStateFake<SwiftlyProp65ViewState, FakeSwiftlyProp65ViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyProp65ViewState>) {
        SwiftlyProp65(fakeViewState.viewState)
    }

    /**
     * Builds one ViewStateForPreview for each FakeSwiftlyProp65ViewState entry, in enum
     * declaration order. Each one is labelled with the constant's name and passes the entry itself
     * as the fake.
     */
    override fun getAllViewStateFakes() =
        FakeSwiftlyProp65ViewState.entries.mapTo(ArrayList()) { ViewStateForPreview(it.name, it) }
}
