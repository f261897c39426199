package categorygrid

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

/**
 * Composable lambda that renders a category tile of a [SwiftlyCategoryGridViewState]
 * with [SwiftlyTile].
 */
public class CategoryGridTileRenderer public constructor(
    private val categoryGridState: SwiftlyCategoryGridViewState
) : @Composable (SwiftlyTileViewState) -> Unit {
    /**
     * Render a [SwiftlyTile] for the given state.
     *
     * @param state The tile view state to render
     */
    @Composable
    public override fun invoke(state: SwiftlyTileViewState) {
        // The click handler comes from the grid state rather than the tile state, so every tile
        // drawn by one renderer shares the same onClick.
        SwiftlyTile(
            state = state,
            action = categoryGridState.onClick
        )
    }
}
