/*
 * Shows the rewards history screen as tabs above either an empty-state view or a scrollable list,
 * both driven by the view model's view state. The state is collected from the view model's flow,
 * so each emission recomposes the screen. One remembered VisibilitySpace is shared two ways: it
 * marks the outer column as the visibility container, and it is provided to the list's subtree
 * through LocalViewStateFake. As a result, the container and the list content work with the same
 * instance.
 */
package com.caltano.platform.compose.loyalty.rewards

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.compose.loyalty.wallet.LoyaltyListEmptyState
import app.koinmodules.RewardsHistoryListLambda
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel

@Composable
fun RewardsHistoryScreen(viewModel: RewardsHistoryViewModel) {
    // Seeding with viewModel.viewState lets the first composition render the current state instead
    // of waiting for the flow's first emission.
    val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    // remember keeps one VisibilitySpace across recompositions, so the container and the list
    // below keep referring to the same object.
    val viSpace = remember { mutableStateOf(VisibilitySpace()) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.setAsVisibilityContainer(viSpace.value),
            content = {
                SwiftlyTabs(state = viewState.value.tabsViewState)

                Spacer(modifier = Modifier.height(SwiftlySpacing.c))

                val emptyState = viewState.value.rewardsListEmptyStateViewState

                if (emptyState != null) {
                    // A non-null empty state replaces the list completely, while the tabs above
                    // stay visible.
                    emptyState.LoyaltyListEmptyState()
                } else {
                    // Only the list column scrolls, so the tabs and spacer stay fixed above it.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        content = {
                            CompositionLocalProvider(LocalViewStateFake provides viSpace.value) {
                                // RewardsHistoryListLambda receives the whole State holder rather
                                // than its current value, and is invoked directly with the current
                                // composer and 0 inside the provider scope.
                                RewardsHistoryListLambda(viewState).invoke(currentComposer, 0)
                            }
                        },
                    )
                }
            },
        )
    }
}
