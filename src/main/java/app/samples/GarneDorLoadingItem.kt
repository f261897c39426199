/*
 * Lazy list item that renders the GarneDor component in its Loading state only, with no modifier
 * or data.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDor
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState

@Composable
fun LazyItemScope.GarneDorLoadingItem() {
    SwiftlyGarneDor(
        state = SwiftlyGarneDorViewState.Loading,
    )
}
