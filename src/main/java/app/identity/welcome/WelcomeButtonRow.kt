/*
 * Lays out the welcome screen's get-started buttons side by side in one full-width row, drawing
 * one button per view state in the order the list gives.
 */
package app.identity.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

@Composable
fun WelcomeButtonRow(state: WelcomeViewState) {
    // Horizontal padding and the gap between buttons use the same spacing token, so the outer
    // edges and the inner gaps match; vertical padding is zero.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SwiftlySpacing.e, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.e),
    ) {
        // Each button gets weight 1f, so the row's width is split equally, with two buttons each
        // taking half of what remains after the gap. An empty list draws an empty row.
        state.getStartedButtonViewStates.forEach { buttonState ->
            SwiftlyButton(
                modifier = Modifier.weight(1f),
                state = buttonState,
            )
        }
    }
}
