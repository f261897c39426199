/*
 * Lets preview tooling show the member card. RenderPreview draws SwiftlyMemberCard from a fake's
 * wrapped viewState, and getAllViewStateFakes lists every FakeSwiftlyMemberCardViewState entry so
 * each one becomes a separate named preview.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyMemberCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeMemberCardViewState: ComposableViewStateFake<SwiftlyMemberCardViewState, FakeSwiftlyMemberCardViewState> {
    @Composable
    override fun RenderPreview(
        fakeViewState: ViewStateFake<SwiftlyMemberCardViewState>
    ) {
        SwiftlyMemberCard(state = fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> {
        // Entries come in enum declaration order, and each is labeled by its constant name. The
        // entry itself is passed as viewState, and RenderPreview later unwraps its inner state.
        return FakeSwiftlyMemberCardViewState.entries.map { ViewStateForPreview(name = it.name, viewState = it) }
    }
}
