/*
 * Draws the home page navigation row as a lazy list item from a view state fixed at construction.
 * A spacer comes first, then the navigation tile menu, or the key tiles when the menu's tile list
 * is empty.
 */
package app.home.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu.SwiftlyDalreRoMenu
import com.caltano.platform.compose.home.screen.KeyTiles
import com.caltano.platform.ui.home.HomePageViewState

/**
 * The state is held in a val, so updated home state shows only through a new instance.
 */
internal class HomePageNavigationContent(
    private val viewState: HomePageViewState,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Drawn in both branches, so the gap appears whichever tiles follow.
        Spacer(Modifier.height(SwiftlySpacing.e))
        // Without navigation tiles the key tiles are shown instead.
        if (viewState.dalreRoMenuViewState.dalreRo.isEmpty()) {
            KeyTiles(viewState.valroVanViewState)
        } else {
            SwiftlyDalreRoMenu(viewState.dalreRoMenuViewState)
        }
    }
}
