/*
 * Draws any SwiftlyHorizontalList view state across the full width with SwiftlySpacing.e of top
 * padding. It holds no state of its own, and CouponsListItem builds a new one on each composition.
 */
package app.productdetails.lazy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

class HorizontalListContent(
    private val viewState: SwiftlyHorizontalListViewState,
) {
    @Composable
    fun Content() {

        SwiftlyHorizontalList(
            viewState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SwiftlySpacing.e)
        )
    }
}
