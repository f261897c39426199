/*
 * Renders a count badge in its no-count state, then a spacer of itemSpacing, as one lazy list
 * item.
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
internal fun LazyItemScope.CountBadgeSample() {
    // NoCount is built with all default arguments, so nothing in the badge's state is set here.
    SwiftlyCountBadge(
        state = SwiftlyCountBadgeViewState.NoCount()
    )
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
