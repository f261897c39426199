/*
 * Composable renderer for SwiftlyHPreviewCardViewState that ignores the state and emits nothing.
 */
package app.compose.components

import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState

class HPreviewCardNoop : @Composable (SwiftlyHPreviewCardViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyHPreviewCardViewState) {
    }
}
