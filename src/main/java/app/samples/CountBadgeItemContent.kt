/*
 * Renders one sample list entry: a count badge whose count of 100 sits below its maxCount of 200,
 * followed by a spacer that separates it from the next entry.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

@Composable
fun LazyItemScope.CountBadgeItemContent() {
    SwiftlyCountBadge(
        state = SwiftlyCountBadgeViewState.Count(count = 100, maxCount = 200)
    )
    // Bottom padding on an otherwise empty Spacer gives it a height of itemSpacing, which sets the
    // gap before the next entry.
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
