/*
 * Shows the cart's empty state centered in the enclosing Box, passing the given view state
 * unchanged to the shared empty-state component.
 */
package app.cart

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

@Composable
fun BoxScope.CartEmptyStateItem(state: SwiftlyEmptyStateViewState) {
    SwiftlyEmptyState(state = state, modifier = Modifier.align(Alignment.Center))
}
