package app.samples

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

@Composable
private fun LazyGridItemScope.Item() {
    // The tile text is a readable label. Only the text and image source are set, so the other tile fields
    // keep their defaults.
    SwiftlyTile(
        state = SwiftlyTileViewState(
            text = "Simple Tile Loaded",
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.BrowseNoRewards)
        )
    )
}

internal val TileItem: @Composable LazyGridItemScope.() -> Unit = { Item() }
