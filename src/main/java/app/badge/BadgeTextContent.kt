/*
 * Renders the count badge's text as a plain Text inside a row, taking the string straight from the
 * view state.
 */
package app.badge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

private class BadgeTextContent(
    private val viewState: SwiftlyCountBadgeViewState,
) {
    @Composable
    private fun RowScope.invoke() {
        Text(viewState.text)
    }
}
