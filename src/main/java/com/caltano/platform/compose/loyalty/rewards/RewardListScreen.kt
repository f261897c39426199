/*
 * Renders the rewards list screen from the composite view model's rewards list state flow. Nothing
 * is drawn until the rewards section is Loaded. After that it shows the current-store header and
 * then either the empty state or a scrolling grid, and the collapsed points card appears only for
 * the AllRewards screen type. The grid path can also show a confirmation dialog. The internal
 * update functions at the end let Java restart code re-run the private composables through
 * JavaComposeBridge.restart.
 */
package com.caltano.platform.compose.loyalty.rewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialog
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.collapsed.SwiftlyLoyaltyCardCollapsed
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.collapsed.SwiftlyLoyaltyCardCollapsedSkeleton
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.compose.loyalty.wallet.LoyaltyListEmptyState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardScreenType
import com.caltano.platform.ui.loyalty.wallet.SectionState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun RewardListScreen(
    viewModel: RewardListCompositeViewModel,
) {
    // Seeding collectAsState with the view model's current viewState gives the first composition
    // real data before the flow emits.
    val viewState by viewModel.rewardListViewModel.viewStateFlow.collectAsState(viewModel.rewardListViewModel.viewState)

    // Any section state other than Loaded returns before the Box is emitted, so even the store
    // header is not shown while loading.
    val loadedSectionState = viewState.swiftlyRewardsListViewState as? SectionState.Loaded<*> ?: return
    val swiftlyRewardsListViewState = loadedSectionState.data

    val emptyListViewState = swiftlyRewardsListViewState.emptyListViewState
    val screenType = viewState.screenType

    // Remembering the state keeps a single VisibilitySpace across recompositions for the
    // visibility container below.
    val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value),
        ) {
            AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)

            // On the empty path the points card sits above the empty message only for AllRewards;
            // other screen types show only the empty state, with no scrolling column.
            if (emptyListViewState != null) {
                if (screenType == RewardScreenType.AllRewards) {
                    RewardsPoints(swiftlyRewardsListViewState.collapsedLoyaltyCardViewState)
                }

                emptyListViewState.LoyaltyListEmptyState()
            } else {
                // The comparison passes true only for AllRewards, which matches the rule used on
                // the empty path.
                RewardsGridContent(swiftlyRewardsListViewState, screenType == RewardScreenType.AllRewards)
            }
        }
    }
}

@Composable
private fun RewardsGridContent(
    state: SwiftlyRewardsListViewState,
    showPoints: Boolean,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        if (showPoints) {
            RewardsPoints(state.collapsedLoyaltyCardViewState)
        }
        // When the list state is null, this column holds at most the points card.
        state.verticalListViewState?.let { verticalListViewState ->
            SwiftlyVerticalList(
                state = verticalListViewState,
                modifier = Modifier.testTag(TestTag.RewardList),
            )
        }
    }

    // The dialog needs both the flag and a non-null dialog state; it is emitted after the
    // scrolling column rather than inside it.
    if (state.showConfirmationDialog) {
        state.swiftlyDialogViewState?.let { dialogViewState ->
            SwiftlyDialog(state = dialogViewState)
        }
    }
}

@Composable
private fun RewardsPoints(
    state: SwiftlyLoyaltyCardCollapsedViewState,
) {
    when (state) {
        // Loading shows a skeleton in place of the card, and the Points case wraps the card in
        // equal spacing.
        SwiftlyLoyaltyCardCollapsedViewState.Loading -> SwiftlyLoyaltyCardCollapsedSkeleton()
        is SwiftlyLoyaltyCardCollapsedViewState.Points -> {
            Column(modifier = Modifier) {
                // A spacer of the same height is placed before and after the card, so it keeps its
                // spacing from the header and list on either side.
                Spacer(Modifier.height(SwiftlySpacing.e))
                SwiftlyLoyaltyCardCollapsed(state)
                Spacer(Modifier.height(SwiftlySpacing.e))
            }
        }
    }
}

// Bridges under the names the Java restart lambdas (app/koinmodules) call the private composables by.
internal fun updateRewardsGridContent(changed: Int, composer: Composer, state: SwiftlyRewardsListViewState, showPoints: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { RewardsGridContent(state, showPoints) }

/**
 * The changed flags and composer are passed through unchanged, and the lambda captures the given
 * state, so a restart redraws the points card with exactly that value.
 */
internal fun updateRewardsPoints(changed: Int, composer: Composer, state: SwiftlyLoyaltyCardCollapsedViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RewardsPoints(state) }
