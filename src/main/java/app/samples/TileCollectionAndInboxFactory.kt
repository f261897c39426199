/*
 * Shows three tile collection samples that differ in tile count, image presence and skeleton mode,
 * and defines a Koin factory lambda for the inbox repository. Each sample fills an ArrayList with
 * repeat and then passes it, with a title, to SwiftlyTileCollection.
 */
package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyTileCollection
import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Composable
fun TileCollectionSamples() {
    // Builds twenty tiles named Category 0 through Category 19, each with the same semantic image,
    // which is more than the ten named in the title.
    val manyTiles = ArrayList<SwiftlyTileViewState>().apply {
        repeat(20) { index ->
            add(
                SwiftlyTileViewState(
                    text = "Category $index",
                    imageSource = SwiftlyImageSource.Semantic(SemanticImage.BrowseNoRewards),
                )
            )
        }
    }
    SwiftlyTileCollection(
        state = SwiftlyTileCollectionViewState(title = "More than 10 categories", tiles = manyTiles),
    )

    // Builds two tiles, Category 0 and Category 1, with imageSource null so they render without
    // images.
    val fewTiles = ArrayList<SwiftlyTileViewState>().apply {
        repeat(2) { index ->
            add(
                SwiftlyTileViewState(
                    text = "Category $index",
                    imageSource = null,
                )
            )
        }
    }
    SwiftlyTileCollection(
        state = SwiftlyTileCollectionViewState(title = "Less than 10, no image", tiles = fewTiles),
    )

    // Builds ten placeholder tiles from skeleton().
    val skeletonTiles = ArrayList<SwiftlyTileViewState>().apply {
        repeat(10) {
            add(SwiftlyTileViewState.skeleton())
        }
    }
    // This collection is also flagged skeleton = true and given an empty title.
    SwiftlyTileCollection(
        state = SwiftlyTileCollectionViewState(title = "", tiles = skeletonTiles, skeleton = true),
    )
}

/**
 * Within a Koin scope, resolves an InboxMessagesRemoteDataSource with get() and wraps it in a new
 * DefaultInboxRepository. The ParametersHolder is ignored, and resolution throws if no data source
 * is registered in the scope.
 */
internal val inboxRepositoryFactory: Scope.(ParametersHolder) -> DefaultInboxRepository = {
    DefaultInboxRepository(get<InboxMessagesRemoteDataSource>())
}
