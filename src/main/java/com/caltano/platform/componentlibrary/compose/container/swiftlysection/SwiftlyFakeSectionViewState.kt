/*
 * Supplies preview fakes for the section. Every FakeSwiftlySectionViewState entry is listed under
 * its constant name, and RenderPreview passes the selected fake's viewState to SwiftlySection.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlysection

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeSectionViewState : ComposableViewStateFake<SwiftlySectionViewState, FakeSwiftlySectionViewState> {

    /**
     * Entries keep declaration order, and fakeContent.name gives the label a preview picker shows,
     * so two previews never share a name.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> = FakeSwiftlySectionViewState.entries.map { fakeContent -> ViewStateForPreview(fakeContent.name, fakeContent) }

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlySectionViewState>) {
        SwiftlySection(fakeViewState.viewState)
    }
}
