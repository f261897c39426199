/*
 * Draws the bottom ad slot of the category item list as a single lazy list item. It takes the
 * bottom-ads state from the screen's view model and collects it as Compose state. The ad placement
 * is drawn only while that state holds one, so otherwise the item stays empty.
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
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel
import com.caltano.platform.util.testTag.TestTag

class BottomAdItemContent(val viewModel: CategoryItemListScreenViewModel) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The screen view model must be the default implementation, or this cast throws.
        val bottomAdsViewModel = (viewModel as DefaultCategoryItemListScreenViewModel).bottomAdsViewModel
        // Starts from the current viewState so the first frame has a value, then recomposes on
        // each emission of the flow.
        val bottomAdsViewState by bottomAdsViewModel.viewStateFlow.collectAsState(bottomAdsViewModel.viewState)
        bottomAdsViewState.swiftlyAdPlacementViewState?.let {
            SwiftlyAdPlacement(
                state = it,
                modifier = Modifier
                    .padding(vertical = SwiftlySpacing.sectionSpacing)
                    .testTag(TestTag.SwiftlyAdImageHeroBottom),
            )
        }
    }
}
