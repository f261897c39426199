/*
 * Composable grid-cell content that draws one SwiftlyTile with fixed text and the AddedNoRewards
 * semantic image.
 */
package app.samples

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

internal class TileItemContent : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The view state is rebuilt on each recomposition from constants only, so every cell using
        // this content looks the same.
        SwiftlyTile(
            state =
                SwiftlyTileViewState(
                    text = "Simple Tile Loaded",
                    imageSource = SwiftlyImageSource.Semantic(SemanticImage.AddedNoRewards),
                ),
        )
    }
}
