/*
 * Draws the top slot of the category item list inside one lazy item: subcategory tiles first, then
 * the top ad placement. Both states come from child view models of the screen view model and are
 * collected as Compose state. Each part recomposes on its own emissions and is skipped while its
 * state is null.
 */
package app.catalog.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyTileCollection
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel
import com.caltano.platform.util.testTag.TestTag

class TopAdItemContent(val viewModel: CategoryItemListScreenViewModel) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Throws unless the screen view model is the default implementation.
        val defaultViewModel = viewModel as DefaultCategoryItemListScreenViewModel
        val subcategoriesViewModel = defaultViewModel.subcategoryListViewModel
        val topAdsViewModel = defaultViewModel.topAdsViewModel
        // Each collection starts from the current viewState, so the first frame has a value before
        // the flow emits.
        val subcategoriesViewState by subcategoriesViewModel.viewStateFlow.collectAsState(subcategoriesViewModel.viewState)
        val topAdsViewState by topAdsViewModel.viewStateFlow.collectAsState(topAdsViewModel.viewState)
        subcategoriesViewState.subcategoriesViewState?.let { safeViewState ->
            SwiftlyTileCollection(
                state = safeViewState,
                modifier = Modifier.padding(bottom = SwiftlySpacing.sectionSpacing),
            )
        }
        // The ad has bottom padding only, so with no subcategories it sits at the very top of the
        // item.
        topAdsViewState.swiftlyAdPlacementViewState?.let {
            SwiftlyAdPlacement(
                state = it,
                modifier = Modifier
                    .padding(bottom = SwiftlySpacing.sectionSpacing)
                    .testTag(TestTag.SwiftlyAdImageHeroTop),
            )
        }
    }
}
