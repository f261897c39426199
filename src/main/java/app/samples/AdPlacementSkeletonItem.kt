package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/**
 * Lazy list item that renders the ad placement skeleton, a placeholder
 * UI to indicate loading or un-populated data.
 */
internal val AdPlacementSkeletonItem: @Composable LazyItemScope.() -> Unit = {
    val viewState = SwiftlyAdPlacementViewState.Skeleton
    SwiftlyAdPlacement(state = viewState)
}
