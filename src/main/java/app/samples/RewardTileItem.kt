/*
 * Renders one lazy-list item: a loaded tile with fixed text and the reward semantic image,
 * followed by the tile spacing. The LazyItemScope parameter is unused.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

class RewardTileItem(
    
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The view state sets only the text and the image, and every other field keeps the
        // constructor's default.
        SwiftlyTile(
                        state = SwiftlyTileViewState(
                            text = "Simple Tile Loaded",
                            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
                            ),
                    )
        // tileSpacing is used here instead of the icon-row spacing, so the gap matches the one
        // SkeletonTileItem leaves below its tile.
        Spacer(Modifier.height(SwiftlySpacing.tileSpacing))
    }
}
