/*
 * Draws a SwiftlyRowViewState as a lazy list item by handing it unchanged to SwiftlyRow, with no
 * padding or spacer.
 */
package app.debugmenu.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

@Composable
fun LazyItemScope.SwiftlyRowLazyItem(swiftlyRowViewState: SwiftlyRowViewState) {
    SwiftlyRow(swiftlyRowViewState)
}
