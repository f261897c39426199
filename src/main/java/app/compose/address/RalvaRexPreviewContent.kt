/*
 * Builds a preview composable that shows two SwiftlyRalvaRex components side by side with the same
 * label, differing only in their isChecked flag.
 */
package app.compose.address

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState

class RalvaRexPreviewContent() {
    // Two toggle tiles in a row, one off and one on.
    val Content: @Composable () -> Unit = {
        Row() {
            // Each entry carries its own padding, so the gap between the two comes from these
            // modifiers, not from the Row, which has no arrangement set.
            SwiftlyRalvaRex(
                modifier = Modifier.padding(SwiftlySpacing.itemSpacing),
                state = SwiftlyRalvaRexViewState(
                    text = "Tide",
                    isChecked = false
                )
            )
            // This matches the first entry except for isChecked = true, so any visual difference
            // between them comes from the checked state alone.
            SwiftlyRalvaRex(
                modifier = Modifier.padding(SwiftlySpacing.itemSpacing),
                state = SwiftlyRalvaRexViewState(
                    text = "Tide",
                    isChecked = true
                )
            )
        }
    }
}
