/*
 * Renders one lazy-list entry: a tile with a long text label and a semantic reward image, followed
 * by a spacer of the library's tile spacing.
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

internal class TileItem2 {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The label is long on purpose, as a sample of how the tile lays out text that may not fit
        // on one line.
        SwiftlyTile(
            SwiftlyTileViewState(
                text = "Simple Tile Loaded With longer text label to test how it is handled",
                imageSource = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyRewardImage),
            ),
        )
        // This spacer uses tileSpacing, while the other sample rows use itemSpacing, so the gap
        // after this entry follows the tile spacing value.
        Spacer(modifier = Modifier.height(SwiftlySpacing.tileSpacing))
    }
}
