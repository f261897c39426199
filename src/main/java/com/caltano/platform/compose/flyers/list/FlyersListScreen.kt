/*
 * Lays out the flyers screen as one column: an optional current-store view, an optional ad
 * placement, then either a scrollable empty state or a lazy list of flyer items, chosen by the
 * content view state. One remembered VisibilitySpace is shared: the column registers it as its
 * visibility container, and the same value is handed to the flyer list through LocalViewStateFake.
 * The ad section collects the ads view model's own flow rather than reading the screen's view
 * state. Two non-composable functions wrap the private list and empty-state composables in lambdas
 * and run them through JavaComposeBridge with a caller-supplied Composer and changed flags.
 */
package com.caltano.platform.compose.flyers.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem.SwiftlyElreNix
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.flyers.presentation.list.FlyersListContentViewState
import com.caltano.platform.flyers.presentation.list.FlyersListViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.toStringForIndex

@Composable
fun FlyersListScreen(viewModel: FlyersListViewModel, viewState: FlyersListViewState) {
    // remember keeps one VisibilitySpace across recompositions, so the container modifier and the
    // provided local keep referring to the same object instead of a new one on each pass.
    val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }
    // collectAsState needs a starting value, and seeding it with the ads view model's current
    // viewState gives the first frame real data before the flow emits.
    val adsViewState by viewModel.adsViewModel.viewStateFlow.collectAsState(viewModel.adsViewModel.viewState)

    Column(Modifier.fillMaxSize().setAsVisibilityContainer(visibilitySpace.value), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (viewState.isShowingStoreLocator) {
            AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
        }

        // The spacer and the ad are drawn only when showAd is true and a placement state exists,
        // so no stray gap appears when there is no ad to show.
        if (viewState.showAd) {
            adsViewState.swiftlyAdPlacementViewState?.let {
                Spacer(Modifier.height(SwiftlySpacing.contentPadding))
                SwiftlyAdPlacement(it, Modifier.testTag(TestTag.SwiftlyAdImage))
            }
        }

        // Only the list branch receives the visibility space through the composition local; the
        // empty state is composed without it.
        when (val listViewState = viewState.contentViewState) {
            is FlyersListContentViewState.EmptyState -> EmptyState(listViewState)
            is FlyersListContentViewState.Content -> CompositionLocalProvider(LocalViewStateFake provides visibilitySpace.value) { FlyersListContent(listViewState) }
        }
    }
}

@Composable
private fun ColumnScope.EmptyState(state: FlyersListContentViewState.EmptyState) {
    // weight(1f) fills the height left after the store view and ad, and verticalScroll keeps the
    // centred empty state reachable when it is taller than that space; weight is why a ColumnScope
    // receiver is required.
    Box(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        SwiftlyEmptyState(state.emptyStateViewState, Modifier.align(Alignment.Center))
    }
}

@Composable
private fun FlyersListContent(state: FlyersListContentViewState.Content) {
    // Each row gets horizontal padding, then bottom padding for spacing between items, and an
    // index-based test tag; for example, the third flyer (index 2) is tagged with
    // FlyerListCollection.toStringForIndex(2).
    LazyColumn(
        Modifier.fillMaxSize().testTag(TestTag.FlyerListCollection),
        content = {
            itemsIndexed(state.flyers) { index: Int, item: SwiftlyElreNixViewState ->
                SwiftlyElreNix(
                    item,
                    Modifier.padding(horizontal = SwiftlySpacing.contentPadding).padding(bottom = SwiftlySpacing.itemSpacing).testTag(TestTag.FlyerListCollection.toStringForIndex(index))
                )
            }
        }
    )
}

/** Redraws FlyersListContent for app.flyers.list.FlyersListContentLambda. */
fun contentWithChangedFlags(changed: Int, composer: androidx.compose.runtime.Composer, state: FlyersListContentViewState.Content): Any {
    // The state is captured in the lambda, so the bridge only needs the composer and changed
    // flags; its result is returned unchanged.
    val content: @Composable () -> Unit = { FlyersListContent(state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws EmptyState for app.flyers.list.FlyersListEmptyStateLambda, which keeps no column scope: it gets a column of its own. */
fun emptyStateWithChangedFlags(changed: Int, composer: androidx.compose.runtime.Composer, state: FlyersListContentViewState.EmptyState): Any {
    val content: @Composable () -> Unit = { Column { EmptyState(state) } }
    // As in contentWithChangedFlags, the bridge's return value is passed straight back to the
    // caller.
    return JavaComposeBridge.invoke(content, composer, changed)
}
