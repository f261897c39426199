/*
 * Defines one lazy-list item: a SwiftlyTile titled "Simple Tile No Image", with no image and the
 * out arrow shown, followed by a tileSpacing spacer.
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

/**
 * The spacer comes after the tile, so each item carries its own gap below it, the last item
 * included.
 */
internal val simpleTileItemContent: @Composable LazyItemScope.() -> Unit = {
    SwiftlyTile(
        state = SwiftlyTileViewState(
            text = "Simple Tile No Image",
            imageSource = null,
            showOutArrow = true
        )
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.tileSpacing))
}
