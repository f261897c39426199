/*
 * Draws one entry of a lazy list from a list of MVI view models, choosing the UI by the runtime
 * type of the model at the given index. Each branch subscribes to that model's viewStateFlow with
 * collectAsState, starting from its current viewState, so the entry recomposes on every emission.
 * Each piece of drawn content is preceded by a Spacer of SwiftlySpacing.e height. Product grids
 * and lists can read visibilitySpace through LocalViewStateFake. Models of any other type draw
 * nothing.
 */
package com.caltano.platform.compose.brandlandingpage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.compose.brandlandingpage.recipe.BriveTecPageRecipe
import com.caltano.platform.compose.brandlandingpage.video.BriveTecPageVideo
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductGridViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductListViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.DefaultBriveTecPageVideoViewModel
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.util.testTag.TestTag

/**
 * items is indexed directly by the position passed to invoke, so it must hold at least as many
 * models as the list shows; visibilitySpace is only passed on to product content.
 */
class BriveTecPageItemComposable(
    private val items: List<MviViewModel<*, *, *, *>>,
    private val visibilitySpace: VisibilitySpace,
) {
    /**
     * Because this operator extends LazyItemScope, it can only be called where a LazyItemScope
     * receiver is in scope, such as inside a lazy list item lambda.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items, for example index 5 on a
        // list of five models.
        val item = items[index]
        // Branches are tested top to bottom and the first matching type wins, so a model that is
        // several of these types is drawn only by the earliest branch.
        when (item) {
            is AdsViewModel -> {
                // Here the collected State is unwrapped at once; the ad placement and its spacer
                // appear only while swiftlyAdPlacementViewState is non-null.
                val viewState = item.viewStateFlow.collectAsState(item.viewState).value
                viewState.swiftlyAdPlacementViewState?.let {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    SwiftlyAdPlacement(
                        state = it,
                        modifier = Modifier.testTag(TestTag.SwiftlyAdImage),
                    )
                }
            }
            is BriveTecPageVideoViewModel -> {
                // Two flows are collected here, the page video state and the nested player's
                // state, and both feed BriveTecPageVideo.
                val viewState = item.viewStateFlow.collectAsState(item.viewState)
                // The cast throws ClassCastException for any BriveTecPageVideoViewModel that
                // is not DefaultBriveTecPageVideoViewModel.
                val videoPlayerViewState = (item as DefaultBriveTecPageVideoViewModel)
                    .videoPlayerViewModel
                    .viewStateFlow
                    .collectAsState(item.videoPlayerViewModel.viewState)
                // The spacer comes before the error check, so an errored video still leaves the
                // gap but shows no player.
                Spacer(Modifier.height(SwiftlySpacing.e))
                if (!viewState.value.hasErrored) {
                    BriveTecPageVideo(
                        state = viewState.value,
                        videoState = videoPlayerViewState.value.value,
                    )
                }
            }
            is CouponsListViewModel -> {
                // A coupons model can draw a horizontal list, a vertical list, both, or neither.
                // Each list is shown with its own spacer only when its state is the Coupons
                // subtype.
                val viewState = item.viewStateFlow.collectAsState(item.viewState)
                val horizontalList = viewState.value.horizontalListViewState
                if (horizontalList is SwiftlyHorizontalListViewState.Coupons) {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    SwiftlyHorizontalList(
                        state = horizontalList,
                        modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListCouponList),
                    )
                }
                val verticalList = viewState.value.verticalListViewState
                if (verticalList is SwiftlyVerticalListViewState.Coupons) {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    SwiftlyVerticalList(
                        state = verticalList,
                        modifier = Modifier.testTag(TestTag.SwiftlyVerticalListCouponList),
                    )
                }
            }
            is RebatesListViewModel -> {
                // Same layout as the coupons branch, including the Coupons subtype checks, but
                // with rebate test tags so UI tests can tell the two apart.
                val viewState = item.viewStateFlow.collectAsState(item.viewState)
                val horizontalList =
                    viewState.value.horizontalListViewState
                if (horizontalList is SwiftlyHorizontalListViewState.Coupons) {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    SwiftlyHorizontalList(
                        state = horizontalList,
                        modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListRebateList),
                    )
                }
                val verticalList = viewState.value.verticalListViewState
                if (verticalList is SwiftlyVerticalListViewState.Coupons) {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    SwiftlyVerticalList(
                        state = verticalList,
                        modifier = Modifier.testTag(TestTag.SwiftlyVerticalListRebateList),
                    )
                }
            }
            is DefaultBriveTecPageProductGridViewModel -> {
                // Nothing is drawn, not even the spacer, until productsViewState is non-null. The
                // grid content object is then built and invoked in place, inside a provider that
                // exposes visibilitySpace as LocalViewStateFake.
                val viewState = item.viewStateFlow.collectAsState(item.viewState)
                viewState.value.productsViewState?.let {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
                        BriveTecPageProductGridContent(it)()
                    }
                }
            }
            is DefaultBriveTecPageProductListViewModel -> {
                // This branch mirrors the grid branch, but its list state goes to
                // BriveTecPageProductListContent.
                val viewState = item.viewStateFlow.collectAsState(item.viewState)
                viewState.value.productsViewState?.let {
                    Spacer(Modifier.height(SwiftlySpacing.e))
                    CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
                        BriveTecPageProductListContent(it)()
                    }
                }
            }
            is BriveTecPageRecipeViewModel -> {
                // Recipe state has no nullable part to check, so the spacer and the recipe are
                // always drawn for this model type.
                val viewState = item.viewStateFlow.collectAsState(item.viewState)
                Spacer(Modifier.height(SwiftlySpacing.e))
                BriveTecPageRecipe(
                    modifier = Modifier.testTag(TestTag.BriveTecPageRecipe),
                    state = viewState.value,
                )
            }
            else -> {
                // no-op
            }
        }
    }
}
