/*
 * Renders a lazy-grid cell with one tile showing a semantic coupon image and a fixed caption.
 */
package app.samples

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

class SimpleTileItem : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        // Rebuilt on every recomposition from the image and text alone, with nothing remembered.
        val state = SwiftlyTileViewState(
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
            text = "Simple Tile Loaded",
        )

        SwiftlyTile(
            state = state,
        )
    }
}
