package com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

/**
 * The item content of the tile collection: the tile at the index; a click reports its category id
 * and position, as SwiftlyTileCollection does.
 */
class TileCollectionItemLambda(
    val categories: List<SwiftlyTileViewState>,
    val state: SwiftlyTileCollectionViewState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val category = categories[index]
        JavaComposeBridge.restart(changed, composer) {
            SwiftlyTile(
                state = category,
                action = { state.onCategoryClicked(category.id, index) },
            )
        }
    }
}
