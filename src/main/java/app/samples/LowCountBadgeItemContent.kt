/*
 * Renders one sample list entry: a count badge with a count of 30 against a maxCount of 200,
 * followed by a spacer.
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
fun LazyItemScope.LowCountBadgeItemContent() {
    // Only the count differs from the 100-count badge sample, so the list shows the same badge at
    // two values.
    SwiftlyCountBadge(
        state = SwiftlyCountBadgeViewState.Count(count = 30, maxCount = 200)
    )
    // Bottom padding on the empty Spacer gives it a height of itemSpacing before the next entry.
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
