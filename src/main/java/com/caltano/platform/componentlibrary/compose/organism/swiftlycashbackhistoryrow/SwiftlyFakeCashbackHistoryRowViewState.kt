/*
 * Supplies design-tool previews for the cashback history row. RenderPreview draws the real row
 * composable from a fake's view state, while getAllViewStateFakes turns each entry of the fake
 * view-state set into a named preview.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyCashbackHistoryRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeCashbackHistoryRowViewState : ComposableViewStateFake<SwiftlyCashbackHistoryRowViewState, FakeSwiftlyCashbackHistoryRowViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyCashbackHistoryRowViewState>) {
        // Only the wrapped view state reaches the row, so the preview shows what the composable
        // renders for that fake.
        SwiftlyCashbackHistoryRow(fakeViewState.viewState)
    }

    /**
     * The list is presized to the entry count and keeps entry order, labelling each preview with
     * the entry's name; three entries would give three previews.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> = FakeSwiftlyCashbackHistoryRowViewState.entries.mapTo(ArrayList(FakeSwiftlyCashbackHistoryRowViewState.entries.size)) { state ->
            ViewStateForPreview(state.name, state)
        }
}
