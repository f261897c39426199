/*
 * Places a single SwiftlyRow in a lazy list, passing the given view state through unchanged and
 * adding nothing around it.
 */
package app.debugmenu.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

@Composable
fun LazyItemScope.SwiftlyRowLazyItemThird(swiftlyRowViewState: SwiftlyRowViewState) {
    SwiftlyRow(swiftlyRowViewState)
}
