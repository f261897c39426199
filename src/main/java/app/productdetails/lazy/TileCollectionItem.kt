/*
 * Passes a SwiftlyTileCollectionViewState unchanged to SwiftlyTileCollection, adding no modifier,
 * layout or state of its own.
 */
package app.productdetails.lazy

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyTileCollection
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState

class TileCollectionItem(
    private val viewState: SwiftlyTileCollectionViewState
) {
    @Composable
    fun Content() {
        SwiftlyTileCollection(viewState)
    }
}
