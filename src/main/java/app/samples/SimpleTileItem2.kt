/*
 * Supplies a lazy-list item showing one text-only SwiftlyTile, followed by item-sized vertical
 * space.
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
 * imageSource is explicitly null, which is what makes this the no-image tile described in its
 * text.
 */
internal val simpleTileItem2: @Composable LazyItemScope.() -> Unit = {
    SwiftlyTile(SwiftlyTileViewState(text = "Simple Tile No Image", imageSource = null))
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}
