/*
 * Shows two identical tiles side by side in a Row, each with the same text and the semantic reward
 * image. A Spacer of height rowSpacing follows and separates this row from the next list item.
 */
package app.samples

import androidx.compose.foundation.layout.Row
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

@Suppress("unused")
val TileRowItem: @Composable LazyItemScope.() -> Unit = {
    Row {
        // Reading the image once lets both tile states share the same semantic image.
        val image = SemanticImage.SwiftlyRewardImage
        SwiftlyTile(
            SwiftlyTileViewState(
                text = "Simple Tile Loaded",
                imageSource = SwiftlyImageSource.Semantic(image),
            ),
        )
        // This state matches the first tile. The Row adds no spacing or weights, so any gap or
        // sizing comes from SwiftlyTile itself.
        SwiftlyTile(
            SwiftlyTileViewState(
                text = "Simple Tile Loaded",
                imageSource = SwiftlyImageSource.Semantic(image),
            ),
        )
    }
    Spacer(
        modifier = Modifier
            .height(SwiftlySpacing.rowSpacing),
    )
}
