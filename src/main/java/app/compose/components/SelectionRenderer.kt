/*
 * Composable renderer that draws SwiftlySelection for its view state. It adds horizontal
 * SwiftlySpacing.e padding and leaves the vertical spacing to the surrounding layout.
 */
package app.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelection
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState

class SelectionRenderer : @Composable (SwiftlySelectionViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlySelectionViewState) {
        SwiftlySelection(state = state, modifier = Modifier.padding(horizontal = SwiftlySpacing.e))
    }
}
