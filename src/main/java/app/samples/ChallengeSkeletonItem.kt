/*
 * Renders the SwiftlySelleLio component as one lazy-list item, with a default Skeleton view state
 * and no spacer after it. The LazyItemScope parameter is unused.
 */
package app.samples

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState

class ChallengeSkeletonItem(
    
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Shows the challenge in its skeleton state.
        SwiftlySelleLio(viewState = SwiftlySelleLioViewState.Skeleton())
    }
}
