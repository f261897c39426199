/*
 * Renders a headline, an optional ad placement and a horizontally scrolling row of cards, choosing
 * the card kind from the subtype of SwiftlyHorizontalListViewState. For each card subtype,
 * SwiftlyHorizontalList picks a composable that casts the generic ViewState back to its card type.
 * It also picks a matching skeleton state and hands both, with the item list, to
 * HorizontalListContent. That helper lays everything out inside the caller's Column. The
 * isSkeleton flag hides the ad, stops scrolling and swaps every item for the skeleton. The Empty
 * subtype draws no row and may show a button instead.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCard
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Each card branch passes a skeleton of the same card type as its items, so the cast inside its
 * content lambda holds whether the row draws real items or placeholders.
 */
@Composable
fun SwiftlyHorizontalList(
    state: SwiftlyHorizontalListViewState,
    modifier: Modifier = Modifier,
) {
    // HorizontalListContent and the Empty branch emit their headline, ad and row straight into
    // this Column, so these stack vertically in call order.
    Column(modifier = modifier) {
        // Every branch reads the same adPlacementViewState, headlineViewState and isSkeleton
        // fields from its subtype; only the card composable, the skeleton and the item list
        // differ.
        when (state) {
            is SwiftlyHorizontalListViewState.Coupons ->
                HorizontalListContent(
                    content = {
                        SwiftlyVCouponCard(
                            modifier = Modifier,
                            state = it as SwiftlyVCouponCardViewState,
                        )
                    },
                    adPlacementViewState = state.adPlacementViewState,
                    headlineViewState = state.headlineViewState,
                    viewState = SwiftlyVCouponCardViewState.Skeleton(style = SwiftlyVCouponCardStyle.BUTTON),
                    items = state.couponViewStates,
                    isSkeleton = state.isSkeleton,
                )

            is SwiftlyHorizontalListViewState.Challenges ->
                HorizontalListContent(
                    content = {
                        SwiftlyChallengeCard(
                            state = it as SwiftlyChallengeCardViewState,
                            limitWidth = true,
                        )
                    },
                    adPlacementViewState = state.adPlacementViewState,
                    headlineViewState = state.headlineViewState,
                    viewState = SwiftlyChallengeCardViewState.Skeleton(""),
                    items = state.challengeCardViewStates,
                    isSkeleton = state.isSkeleton,
                )

            is SwiftlyHorizontalListViewState.Products ->
                HorizontalListContent(
                    content = {
                        SwiftlyVProductCard(
                            state = it as SwiftlyVProductCardViewState,
                        )
                    },
                    adPlacementViewState = state.adPlacementViewState,
                    headlineViewState = state.headlineViewState,
                    viewState = SwiftlyVProductCardViewState.Skeleton(),
                    items = state.productViewStates,
                    isSkeleton = state.isSkeleton,
                )

            is SwiftlyHorizontalListViewState.Rewards ->
                HorizontalListContent(
                    content = {
                        SwiftlyRewardCard(
                            state = it as SwiftlyRewardCardViewState,
                        )
                    },
                    adPlacementViewState = state.adPlacementViewState,
                    headlineViewState = state.headlineViewState,
                    viewState = SwiftlyRewardCardViewState.Skeleton(),
                    items = state.rewardViewStates,
                    isSkeleton = state.isSkeleton,
                )

            is SwiftlyHorizontalListViewState.Featured ->
                HorizontalListContent(
                    content = {
                        SwiftlyFeaturedCard(
                            state = it as SwiftlyFeaturedCardViewState,
                        )
                    },
                    adPlacementViewState = state.adPlacementViewState,
                    headlineViewState = state.headlineViewState,
                    viewState = SwiftlyFeaturedCardViewState.skeleton(),
                    items = state.featuredViewStates,
                    isSkeleton = state.isSkeleton,
                )

            is SwiftlyHorizontalListViewState.Tiles ->
                HorizontalListContent(
                    content = {
                        SwiftlyTile(
                            state = it as SwiftlyTileViewState,
                        )
                    },
                    adPlacementViewState = state.adPlacementViewState,
                    headlineViewState = state.headlineViewState,
                    viewState = SwiftlyTileViewState.skeleton(),
                    items = state.tileViewStates,
                    isSkeleton = state.isSkeleton,
                )

            is SwiftlyHorizontalListViewState.Empty -> {
                // The Empty state shows the headline, then at most one of the ad placement or the
                // button.
                SwiftlyHeadline(state.headlineViewState)
                // As in the card lists, the ad is hidden while isSkeleton is true.
                state
                    .adPlacementViewState
                    .takeIf { !state.isSkeleton }
                    ?.let { swiftlyAdPlacementViewState ->
                        SwiftlyAdPlacement(
                            modifier = Modifier.testTag(TestTag.SwiftlyAdImageHorizontalList),
                            state = swiftlyAdPlacementViewState,
                        )
                    }
                // The button appears only when there is no ad state at all, not merely a hidden
                // one. With a non-null ad during skeleton loading, neither the ad nor the button
                // is drawn.
                state.swiftlyButtonViewState
                    .takeIf { state.adPlacementViewState == null }
                    ?.let { swiftlyButtonViewState ->
                        SwiftlyButton(
                            state = swiftlyButtonViewState,
                            modifier = Modifier.padding(horizontal = SwiftlySpacing.horizontalPadding),
                        )
                    }
            }
        }
    }
}

/**
 * Emits the headline, ad and row without a layout of its own, relying on the caller's Column.
 * Content is called once per entry of items, so the row's card count always equals items.size.
 */
@Composable
private fun HorizontalListContent(
    content: @Composable (ViewState) -> Unit,
    adPlacementViewState: SwiftlyAdPlacementViewState?,
    headlineViewState: SwiftlyHeadlineViewState,
    viewState: ViewState,
    items: List<ViewState>,
    isSkeleton: Boolean,
) {
    // Remembered so the row keeps its scroll offset across recompositions.
    val scrollState = rememberScrollState()

    SwiftlyHeadline(headlineViewState)
    // The ad and its spacer appear only when an ad state exists and the list is not loading.
    adPlacementViewState
        .takeIf { !isSkeleton }
        ?.let { adPlacementViewState ->
            SwiftlyAdPlacement(
                modifier = Modifier.testTag(TestTag.SwiftlyAdImageHorizontalList),
                state = adPlacementViewState,
            )
            // A Spacer with only padding measures to twice that padding on each axis, so the gap
            // below the ad is 2 × itemSpacing.
            Spacer(Modifier.padding(SwiftlySpacing.itemSpacing))
        }
    // Scrolling is switched off while skeletons show. The padding comes after horizontalScroll, so
    // it sits inside the scrolled content: the first card starts horizontalPadding in from the
    // edge, and that inset scrolls away with it. For example, with isSkeleton true and 3 items,
    // three skeleton cards are drawn itemSpacing apart, while an empty list draws none even while
    // loading.
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState, enabled = !isSkeleton)
            .padding(horizontal = SwiftlySpacing.horizontalPadding)
            .testTag(TestTag.Row),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {
        // While loading, every slot shows the skeleton placeholder instead of its item.
        items.forEach { item ->
            content(if (isSkeleton) viewState else item)
        }
    }
}
