/*
 * Renders the skeleton form of the tile as one lazy-list item, then the tile spacing, so it stacks
 * with the same gap as loaded tiles such as RewardTileItem.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

class SkeletonTileItem(
    
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The state comes from the skeleton() factory, so no text or image is supplied here.
        SwiftlyTile(state = SwiftlyTileViewState.skeleton())
        Spacer(Modifier.height(SwiftlySpacing.tileSpacing))
    }
}
