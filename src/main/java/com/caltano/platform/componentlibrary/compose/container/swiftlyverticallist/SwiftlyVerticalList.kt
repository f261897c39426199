/*
 * Renders a vertical list of card-like items, chosen by the variant of a
 * SwiftlyVerticalListViewState, with an optional headline above them. SwiftlyVerticalList matches
 * the variant and hands VerticalListContent the variant's headline, layout style, items, a
 * placeholder state and a per-item renderer. When the variant is flagged as skeleton,
 * VerticalListContent draws three copies of the placeholder instead of the items. It lays items
 * out one per row, or two per row through NonLazyGrid. Every item is composed eagerly as a direct
 * child of the caller's Column, with no lazy list, and the two internal functions at the end
 * re-enter the private composables through JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCard
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCard
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhpreviewcard.SwiftlyHPreviewCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCard
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction.SwiftlyInstruction
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelection
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.item
import java.util.UUID
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Entry composable. Empty is the only branch that skips VerticalListContent, so it has no skeleton
 * or grid handling. Every other branch passes a renderer that casts each ViewState to that
 * variant's card state, so an item of any other type in the variant's list throws
 * ClassCastException during composition.
 */
@Composable
public fun SwiftlyVerticalList(
    state: SwiftlyVerticalListViewState,
    modifier: Modifier = Modifier,
) {
    // All items become direct children here, so a long list composes and measures every item at
    // once; any scrolling has to come from the modifier passed in.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        when (state) {
            is SwiftlyVerticalListViewState.Empty -> {
                // The headline is drawn only when present, while the empty-state view is always
                // drawn after it.
                state.headlineViewState?.let { SwiftlyHeadline(it) }
                SwiftlyEmptyState(state.emptyViewState)
            }

            is SwiftlyVerticalListViewState.Challenges -> {
                val isSkeleton = state.isSkeleton
                // The first two positional arguments fill VerticalListContent's headline and style
                // parameters; the placeholder matters only while isSkeleton is true.
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyChallengeCardViewState.Skeleton(),
                    items = state.challengeCardViewStates,
                    itemComposableState = { SwiftlyChallengeCard(state = it as SwiftlyChallengeCardViewState, limitWidth = false) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Coupons -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyVCouponCardViewState.Skeleton(style = state.couponStyle),
                    items = state.couponsViewState,
                    itemComposableState = { SwiftlyVCouponCard(Modifier, it as SwiftlyVCouponCardViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Featured -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyFeaturedCardViewState.skeleton(),
                    items = state.featuredViewStates,
                    itemComposableState = { SwiftlyFeaturedCard(it as SwiftlyFeaturedCardViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Products -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyHProductCardViewState.Skeleton(),
                    items = state.productsViewState,
                    itemComposableState = { SwiftlyHProductCard(it as SwiftlyHProductCardViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Rewards -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyRewardCardViewState.Skeleton(),
                    items = state.rewardsViewState,
                    itemComposableState = { SwiftlyRewardCard(state = it as SwiftlyRewardCardViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Previews -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyHPreviewCardViewState.skeleton(),
                    items = state.previewViewStates,
                    itemComposableState = { SwiftlyHPreviewCard(it as SwiftlyHPreviewCardViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Selection -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlySelectionViewState.skeleton("address"),
                    items = state.selectionViewStates,
                    itemComposableState = { SwiftlySelection(it as SwiftlySelectionViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.ShoppingListItem -> {
                val isSkeleton = state.isSkeleton
                // A random UUID is generated on every recomposition, but VerticalListContent
                // remembers the skeleton list from its first skeleton composition, so later ids
                // are discarded and all three placeholder rows carry the same id.
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyShoppingListItemViewState(
                        id = UUID.randomUUID().toString(),
                        style = SwiftlyShoppingListItemStyle.Skeleton,
                    ),
                    items = state.shoppingListItemViewStates,
                    itemComposableState = { SwiftlyShoppingListItem(it as SwiftlyShoppingListItemViewState) },
                    isSkeleton = isSkeleton,
                )
            }

            is SwiftlyVerticalListViewState.Instructions -> {
                val isSkeleton = state.isSkeleton
                VerticalListContent(
                    state.headlineViewState,
                    state.layoutStyle,
                    skeletonState = SwiftlyInstructionViewState("", "", "W".repeat(20), true),
                    items = state.instructionViewStates,
                    itemComposableState = { SwiftlyInstruction(Modifier, it as SwiftlyInstructionViewState) },
                    isSkeleton = isSkeleton,
                )
            }
        }
    }
}

/**
 * Splits the list into consecutive pairs and emits one full-width Row per pair, with Large
 * horizontal and Small vertical padding. SpaceBetween pushes the two items to opposite edges, and
 * a trailing odd item sits alone at the start of its row. An empty list emits no rows at all.
 */
@Composable
private fun NonLazyGrid(
    list: List<ViewState>,
    content: @Composable (ViewState) -> Unit,
) {
    // Last measured widths of a row and of its items, starting at 1.dp
    var rootSize by remember { mutableStateOf(1.dp) }
    var size1 by remember { mutableStateOf(1.dp) }
    // Example: five items give rows [0,1], [2,3] and [4], with rowIndex 0, 1 and 2.
    list.chunked(2).withIndex().forEach { (rowIndex, pairs) ->
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth(1f)
                .onGloballyPositioned {
                    rootSize = it.size.width.dp
                }
                .padding(horizontal = SwiftlySpacing.Large, vertical = SwiftlySpacing.Small)
                .testTag(TestTag.SwiftlyVerticalGridCouponCollection)
        ) {
            // Each cell wraps its own content width, so the row is not split into equal columns
            // and the cards decide their own widths.
            pairs.withIndex().forEach { (index, state) ->
                val modifier = Modifier
                    .wrapContentWidth()
                    .onGloballyPositioned { size1 = it.size.width.dp }
                // index is 0 or 1 within the pair, so rowIndex * 2 + index gives the item's
                // position in the original list; the fifth item above has rowIndex 2 and index 0,
                // so its tag index is 4.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = modifier.testTag(
                        TestTag.SwiftlyVerticalGridCouponCollection,
                        rowIndex * 2 + index
                    ),
                ) {
                    // In skeleton mode the state here is the shared placeholder, which the
                    // renderer from SwiftlyVerticalList casts to the variant's card type.
                    content(state)
                }
            }
        }
    }
}

/**
 * Draws the optional headline, then the items in the chosen layout. The skeleton flag drives both
 * parts: the items become three placeholder copies and the headline becomes a headline skeleton.
 */
@Composable
private fun VerticalListContent(
    state: SwiftlyHeadlineViewState?,
    style: SwiftlyVerticalListLayoutStyle,
    skeletonState: ViewState,
    items: List<ViewState>,
    itemComposableState: @Composable (ViewState) -> Unit,
    isSkeleton: Boolean,
) {
    val itemList = if (isSkeleton) {
        // remember has no keys, so the list is built from the skeletonState of the first
        // composition in which isSkeleton is true and is reused afterwards, even though callers
        // build a new placeholder each time; all three entries are the same object. Because the
        // remember sits inside this branch, leaving skeleton mode drops the list, and entering it
        // again builds a new one.
        remember { List(3) { skeletonState } }
    } else {
        // Outside skeleton mode the caller's list is drawn as is; an empty list draws only the
        // headline.
        items
    }

    // The null check is on the real headline, so a list without one shows no headline skeleton
    // either.
    state?.let {
        SwiftlyHeadline(
            state = if (isSkeleton) {
                SwiftlyHeadlineViewState.Skeleton()
            } else {
                state
            }
        )
    }

    when (style) {
        SwiftlyVerticalListLayoutStyle.Grid -> {
            // Grid cells keep the grid's own indexed test tags even in skeleton mode; only the
            // list layout switches to TestTag.Skeleton.
            NonLazyGrid(itemList) { itemComposableState(it) }
        }

        SwiftlyVerticalListLayoutStyle.List -> {
            // Each item gets its own Box with Small vertical padding and no horizontal padding,
            // unlike the padded grid rows.
            itemList.withIndex().forEach { (index, state) ->
                val modifier = Modifier
                    .padding(vertical = SwiftlySpacing.Small)
                    .testTag(
                        when {
                            // In skeleton mode all three rows share TestTag.Skeleton; otherwise
                            // each row is tagged with its index in itemList, so the third row gets
                            // item(2).
                            isSkeleton -> TestTag.Skeleton
                            else -> TestTag.VerticalListBoxCollection.item(index)
                        }
                    )
                Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
                    itemComposableState(state)
                }
            }
        }
    }
}

// Bridges under the names the Java restart lambdas (app/compose/components) call the private
// composables by; the item contents come as the compiled composable lambdas.
@Suppress("UNCHECKED_CAST")
internal fun recomposeVerticalListContent(
    changed: Int,
    composer: Composer,
    state: SwiftlyHeadlineViewState?,
    style: SwiftlyVerticalListLayoutStyle,
    skeletonState: ViewState,
    items: List<ViewState>,
    itemComposableState: Function3<ViewState, Composer, Int, Unit>,
    isSkeleton: Boolean,
): Any = JavaComposeBridge.restart(changed, composer) {
    // Casts the Function3 taking ViewState, Composer and Int back to a composable ViewState
    // renderer and runs VerticalListContent with the same arguments inside
    // JavaComposeBridge.restart. The changed flags and composer go to restart, not to
    // VerticalListContent.
    VerticalListContent(state, style, skeletonState, items, itemComposableState as @Composable (ViewState) -> Unit, isSkeleton)
}

/**
 * Same route for the grid: the ComposableLambda is cast to a composable ViewState renderer, and
 * NonLazyGrid runs with the given list inside JavaComposeBridge.restart.
 */
@Suppress("UNCHECKED_CAST")
internal fun recomposeNonLazyGrid(changed: Int, composer: Composer, content: ComposableLambda, list: List<ViewState>): Any =
    JavaComposeBridge.restart(changed, composer) { NonLazyGrid(list, content as @Composable (ViewState) -> Unit) }
