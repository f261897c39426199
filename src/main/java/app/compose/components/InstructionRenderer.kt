/*
 * Renders SwiftlyInstruction from the given view state with a bare Modifier, so no padding or
 * sizing is applied here.
 */
package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction.SwiftlyInstruction
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState

class InstructionRenderer : @Composable (SwiftlyInstructionViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyInstructionViewState) {
        SwiftlyInstruction(Modifier, state)
    }
}
