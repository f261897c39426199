/*
 * Supplies preview fakes for the store hours molecule: each FakeSwiftlyStoreHoursViewState entry
 * becomes a named preview item, and RenderPreview draws the view state that a fake carries through
 * SwiftlyStoreHours.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

internal class SwiftlyFakeStoreHoursViewState : ComposableViewStateFake<SwiftlyStoreHoursViewState, FakeSwiftlyStoreHoursViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyStoreHoursViewState>) {
        SwiftlyStoreHours(fakeViewState.viewState)
    }

    /**
     * Each preview is named after its enum entry, so renaming an entry renames the preview, and
     * the list keeps the entries' declaration order.
     */
    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> = ArrayList(
            FakeSwiftlyStoreHoursViewState.entries.map { viewStateFake ->
                ViewStateForPreview(name = viewStateFake.name, viewState = viewStateFake)
            }
        )
}
