/*
 * Draws the top hero ad as one lazy list item. It collects the top ads view state from the screen
 * view model and shows a SwiftlyAdPlacement only when that state holds a placement.
 */
package app.categorymenu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.util.testTag.TestTag
import kotlin.jvm.functions.Function3

/** Ads hero [SwiftlyAdPlacement], reading [DefaultCategoryMenuScreenViewModel.topAdsViewModel] viewStateFlow. */
class CategoryMenuAdHeroItem(
    val viewModel: CategoryMenuScreenViewModel,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // The cast requires the view model to be a DefaultCategoryMenuScreenViewModel. Any other
        // CategoryMenuScreenViewModel throws ClassCastException here.
        val topAdsViewModel = (viewModel as DefaultCategoryMenuScreenViewModel).topAdsViewModel
        // Seeding with the current viewState lets the first composition draw before the flow
        // emits, and each later emission recomposes the item.
        val topAdsViewState by topAdsViewModel.viewStateFlow.collectAsState(topAdsViewModel.viewState)
        val topAdsSwiftlyAdPlacementViewState = topAdsViewState.swiftlyAdPlacementViewState

        // A null placement state draws nothing, so the item stays empty.
        topAdsSwiftlyAdPlacementViewState?.let {
            SwiftlyAdPlacement(
                it,
                Modifier.testTag(TestTag.SwiftlyAdImageHeroTop),
            )
        }
    }
}
