/*
 * Draws a product subpage's products section as one lazy-list item: a standard-height spacer, then
 * the products list. The visibility space reaches that list through a composition local.
 */
package app.compose.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewState

class ProductSubpageListItem(
    private val viewState: BriveTecProductSubpageViewState,
    private val visibilitySpace: VisibilitySpace,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Without a products view state the item returns before the spacer, so it takes no space
        // at all.
        val productsViewState = viewState.productsViewState ?: return
        Spacer(modifier = Modifier.height(SwiftlySpacing.standard))
        // Only composables inside this block see visibilitySpace as LocalViewStateFake; the spacer
        // above does not.
        CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
            // The lambda built from the products state is invoked directly with the current
            // composer, so its content composes in place here.
            VerticalListOrShareSheetLambda(productsViewState).invoke(currentComposer, 0)
        }
    }
}
