/*
 * Does one of two jobs, chosen by kind. Kind 0 sets a captured list as a Ktor request body. Any
 * other kind adds one lazy-row item per tile of a captured tile collection state to the given lazy
 * list content. A value or input of the wrong type for the kind fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.TileCollectionItemLambda
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.TileCollectionKeyLambda
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState

class TileCollectionRowBuilder(
    val `value`: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(input: Any?): Unit {
    // kind 0 sets a request body; any other kind fills the tile row
    when (kind) {
      0 -> (input as KtorRequestBuilderAdapter).setBody(`value` as ArrayList<*>)
      else -> {
        val state = `value` as SwiftlyTileCollectionViewState
        val LazyRow = input as LazyListIntervalContent
        val categories = state.tiles
        // The item count is tiles.size, so an empty tile list adds no items. The per-item lambdas
        // read the same captured list and state, and each item's content is wrapped in a tracked
        // composable lambda.
        LazyRow.items(
          categories.size,
          null,
          TileCollectionKeyLambda(categories),
          ComposableLambdaImpl(-1091073711, true, TileCollectionItemLambda(categories, state)) as @Composable LazyItemScope.(Int) -> Unit
        )
      }
    }
  }
}
