package app.productdetails.lazy

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState

/**
 * Wraps SwiftlyProp65 for the list; its modifier is always the default here.
 */
class Prop65Item(
    private val viewState: SwiftlyProp65ViewState
) {
    @Composable
    fun Content() {
        SwiftlyProp65(viewState)
    }
}
