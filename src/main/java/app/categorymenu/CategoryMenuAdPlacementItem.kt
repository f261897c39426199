/*
 * Draws the bottom ad as a lazy list item, but only while the category list is not in its skeleton
 * load state. Two flows from the same screen view model are read: the bottom ads state supplies
 * the placement, and the category list state decides whether it is shown. The placement is drawn
 * with visibilitySpace supplied as the LocalViewStateFake value.
 */
package app.categorymenu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.ui.loyalty.rebates.composite.isSkeletonState
import com.caltano.platform.util.testTag.TestTag
import kotlin.jvm.functions.Function3

/** Lazy list item for the bottom ad placement, hidden while the category list is in its skeleton state. */
class CategoryMenuAdPlacementItem(
    val viewModel: CategoryMenuScreenViewModel,
    val visibilitySpace: VisibilitySpace,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // Throws ClassCastException unless the view model is a DefaultCategoryMenuScreenViewModel.
        val casted = viewModel as DefaultCategoryMenuScreenViewModel
        // The current viewState seeds the collected state, so the first frame uses it before any
        // emission arrives.
        val bottomAdsState by casted.bottomAdsViewModel.viewStateFlow.collectAsState(
            casted.bottomAdsViewModel.viewState,
        )
        val adPlacementViewState = bottomAdsState.swiftlyAdPlacementViewState

        // Both the bottom ads flow and the category state flow are collected here. A null ad
        // state draws nothing.
        adPlacementViewState?.let { state ->
            val categoryState by casted.categoryListViewModel.viewStateFlow.collectAsState(
                casted.categoryListViewModel.viewState,
            )
            // While the category list's dataLoadState is a skeleton state, the ad is held back. It
            // appears on the recomposition after that state changes, even if the ad state was
            // ready earlier.
            val hideBottomAd =
                categoryState.commonViewState.dataLoadState.isSkeletonState()
            when (hideBottomAd) {
                true -> Unit
                // Everything drawn inside this block, including the placement, reads
                // visibilitySpace as LocalViewStateFake. Outside the block the earlier value stays
                // in place.
                false -> CompositionLocalProvider(
                    LocalViewStateFake provides visibilitySpace,
                ) {
                    SwiftlyAdPlacement(
                        state,
                        Modifier
                            .padding(top = SwiftlySpacing.sectionSpacing)
                            .testTag(TestTag.SwiftlyAdImageHeroBottom),
                    )
                }
            }
        }
    }
}
