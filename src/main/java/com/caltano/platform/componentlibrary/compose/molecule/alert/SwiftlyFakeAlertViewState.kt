/*
 * Supplies previews for alert states. Each FakeSwiftlyAlertViewState entry is listed as a named
 * preview, and RenderPreview draws the fake's view state through SwiftlyAlert with no-op tap and
 * dismiss handlers.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeAlertViewState :
    ComposableViewStateFake<SwiftlyAlertViewState, FakeSwiftlyAlertViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyAlertViewState>) {

        val viewState = fakeViewState.viewState

        // Preview-only actions
        val onTap: () -> Unit = remember(viewState) { {} }
        // Unlike ToastAlert and InContentAlert, the preview passes non-null handlers for both
        // onTap and onDismiss.
        val onDismiss: () -> Unit = remember(viewState) { {} }

        SwiftlyAlert(
            state = viewState,
            onTap = onTap,
            onDismiss = onDismiss,
        )
    }

    /**
     * Each entry gets one preview, labeled with the entry's name, in declaration order.
     */
    override fun getAllViewStateFakes(): List<ViewStateForPreview<*>> = FakeSwiftlyAlertViewState.entries.map { enum ->
            ViewStateForPreview(enum.name, enum)
        }
}
