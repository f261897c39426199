/*
 * Builds the product search screen in Compose. SearchScreen collects the view states of the
 * search, history, top and bottom ad, and coupon view models. It passes them, with the focus and
 * visibility state it remembers, to SearchScreenContentComposable, which draws the column through
 * SearchScreenContent. SearchScreenContent draws the search bar, the optional current-store view
 * and the history. It then picks one branch from the load states and flags: loading, failure, no
 * results or results. The private composables draw each piece, and the invoke functions expose
 * them to callers that pass a changed flag and a Composer.
 */
@file:JvmName("SearchScreenKt")

package com.caltano.platform.feature.compose.products.search

import app.bralevo.search.renderSearchSheet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryResultViewState
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenArguments
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.bralevo.search.SearchScreenContentComposable
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
private fun AdPlacement(
  state: AdsViewState,
  modifier: Modifier,
) {
  // Nothing is drawn when the ad state has no placement view state, so an empty slot adds neither
  // space nor its padding.
  val adPlacementViewState = state.swiftlyAdPlacementViewState
  if (adPlacementViewState != null) {
    SwiftlyAdPlacement(adPlacementViewState, modifier)
  }
}

@Composable
private fun EmptyMessageOrError(
  state: SwiftlyEmptyStateViewState,
  modifier: Modifier,
) {
  // The empty state is centred within whatever size the caller's modifier gives. Every caller here
  // passes fillMaxSize, so it fills the space left in the column.
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    SwiftlyEmptyState(state)
  }
}

@Composable
private fun FailedState(result: SearchResultViewState, couponsState: CouponsListViewState?) {
  // The search result's error wins, and the coupons error is used only when the search has none.
  // For example, a null search error and a coupons Alert shows the coupons alert. When both are
  // null, nothing is drawn.
  val commonDisplayError = result.commonViewState.commonDisplayError
    ?: couponsState?.commonViewState?.commonDisplayError
  if (commonDisplayError != null) {
    // An alert is drawn inline or as a toast depending on the concrete type of its view state. An
    // EmptyState error fills the available space instead.
    when (commonDisplayError) {
      is CommonDisplayError.Alert -> when (val alertViewState = commonDisplayError.alertViewState) {
        is InContentAlertViewState -> InContentAlert(alertViewState)
        is ToastAlertViewState -> ToastAlert(alertViewState)
      }
      is CommonDisplayError.EmptyState -> EmptyMessageOrError(
        state = commonDisplayError.emptyStateViewState,
        modifier = Modifier.fillMaxSize(),
      )
    }
  }
}

@Composable
private fun HistorySection(history: SearchHistoryResultViewState) {
  // The history section appears only when its own flag is set, with a small top padding that
  // separates it from the search bar.
  if (history.showHistory) {
    SwiftlySection(history.historySectionViewState, Modifier.padding(top = SwiftlySpacing.xSmall))
  }
}

@Composable
private fun SearchInitialLoading() {
  // The spinner sits centred in a full-width box padded by xxLarge. It takes the accent colour
  // from the current colour set and carries a test tag so tests can find it.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(SwiftlySpacing.xxLarge),
    contentAlignment = Alignment.Center,
  ) {
    CircularProgressIndicator(
      modifier = Modifier.testTag(TestTag.CircularProgressIndicator),
      color = LocalSwiftlyColors.current.accentsPrimary,
    )
  }
}

@Composable
private fun SearchResultsLoadedContent(
  couponsViewState: CouponsListViewState?,
  state: SearchResultViewState,
  visibilitySpace: VisibilitySpace,
) {
  // Coupons need both the coupons flag (hasRefineSheet) and a non-null coupons state; products are
  // controlled independently by their flag (hasBanner).
  if (state.hasRefineSheet && couponsViewState != null) {
    // Each coupon list is drawn only when its view state is non-null, so the result can be
    // horizontal, vertical, both or neither. The xLarge spacer is still added whenever this branch
    // is entered.
    val horizontalListViewState = couponsViewState.horizontalListViewState
    if (horizontalListViewState != null) {
      // Each list gets the same VisibilitySpace through LocalViewStateFake. It is the same
      // instance that the outer column registers with setAsVisibilityContainer.
      CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
        SwiftlyHorizontalList(horizontalListViewState)
      }
    }
    val verticalListViewState = couponsViewState.verticalListViewState
    if (verticalListViewState != null) {
      CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
        SwiftlyVerticalList(verticalListViewState)
      }
    }
    Spacer(modifier = Modifier.height(SwiftlySpacing.xLarge))
  }
  // The product list is drawn only when hasBanner is true, whether or not coupons were shown above
  // it.
  if (state.hasBanner) {
    CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
      SwiftlyVerticalList(state.productResultsViewState)
    }
  }
}

@Composable
public fun SearchScreen(
  screenViewModel: AndroidSearchScreenViewModel,
  arguments: SearchScreenArguments,
  navigationRouter: BaseNavigationRouter,
) {
  val searchViewModel = screenViewModel.searchViewModel
  val searchHistoryViewModel = screenViewModel.searchHistoryViewModel

  // Using the view model's current viewState as the initial value gives the first frame real data.
  // The cast throws ClassCastException if the flow emits another state type.
  val state = searchViewModel.viewStateFlow.collectAsState(initial = searchViewModel.viewState).value as SearchResultViewState

  // The cast reaches the ad, coupon and current-store view models. Any other search view model
  // implementation would throw here.
  val defaultSearchViewModel = searchViewModel as DefaultSearchViewModel
  // The top and bottom ad view models are collected separately. The first feeds the top hero slot
  // and the last feeds the bottom slot.
  val firstSlotAdsViewState = defaultSearchViewModel.topAdsViewModel.viewStateFlow.collectAsState(initial = defaultSearchViewModel.topAdsViewModel.viewState).value as AdsViewState
  val lastSlotAdsViewState = defaultSearchViewModel.bottomAdsViewModel.viewStateFlow.collectAsState(initial = defaultSearchViewModel.bottomAdsViewModel.viewState).value as AdsViewState

  val historyState = searchHistoryViewModel.viewStateFlow.collectAsState(initial = searchHistoryViewModel.viewState).value as SearchHistoryResultViewState

  // When couponsListViewModel is null, couponsViewState is null too. The coupon lists, coupon
  // loading check and coupon error check then all drop out.
  val couponsViewModel = defaultSearchViewModel.couponsListViewModel
  val couponsViewState = couponsViewModel?.viewStateFlow?.collectAsState(
    initial = couponsViewModel.viewState,
  )?.value

  // remember keeps one FocusRequester for the composition. rememberSaveable keeps the focus flag
  // across recreation, so focus is not requested again after a configuration change.
  val focusRequester = remember { FocusRequester() }
  val focusState = rememberSaveable { mutableStateOf(false) }

  // One VisibilitySpace is kept for the composition. The same value is set on the column as its
  // container and provided to the lists and the bottom ad.
  val visibilitySpaceState = remember { mutableStateOf(VisibilitySpace()) }

  // The bottom sheet is rebuilt from the screen view model and the current search result on each
  // recomposition. The content lambda receives the screen's SearchScreenViewState, which supplies
  // the search bar state.
  SwiftlyScreen(
    screenViewModel,
    arguments,
    navigationRouter,
    true,
    bottomSheetContent = renderSearchSheet(
      searchViewModel = screenViewModel,
      searchResultState = state,
    ),
    content = { viewState ->
      Column(
        modifier = Modifier
          .fillMaxSize()
          .setAsVisibilityContainer(visibilitySpaceState.value),
      ) {
        // The column's content, through the Java form of this lambda, which draws it with the
        // states captured here.
        SearchScreenContentComposable(
          focusState, focusRequester, visibilitySpaceState, state, screenViewModel, historyState,
          couponsViewState, firstSlotAdsViewState, lastSlotAdsViewState,
        ).invoke(this, viewState, currentComposer, 0)
      }
    },
  )
}


/**
 * The search screen's column: the search bar, the history and the results, drawn with the states
 * that SearchScreenContentComposable captures and the screen's view state.
 */
@Suppress("UNUSED_PARAMETER")
internal fun SearchScreenContent(
  focusState: MutableState<Boolean>,
  focusRequester: FocusRequester,
  visibilitySpaceState: MutableState<VisibilitySpace>,
  state: SearchResultViewState,
  screenViewModel: AndroidSearchScreenViewModel,
  historyState: SearchHistoryResultViewState,
  couponsViewState: CouponsListViewState?,
  firstSlotAdsViewState: AdsViewState,
  lastSlotAdsViewState: AdsViewState,
  scope: ColumnScope,
  viewState: SearchScreenViewState,
  composer: Composer,
): Any = JavaComposeBridge.restart(0, composer) {
  // The visibility space is read once here, so the lists and the bottom ad below all share one
  // value.
  val visibilitySpace = visibilitySpaceState.value
  SearchTopBar(
    searchBarViewState = viewState.searchBarViewState,
    focusRequester = focusRequester,
    focusState = focusState,
  )

  val refreshing = state.isRefreshing
  val isLoading = state.isLoading
  // The current-store view appears only while the search state is refreshing.
  if (refreshing) {
    AndroidUsersCurrentStoreView((screenViewModel.searchViewModel as DefaultSearchViewModel).usersCurrentStoreViewModel)
  }

  // History is drawn above the results whatever the load state; HistorySection applies its own
  // flag.
  HistorySection(history = historyState)

  val initialLoadState = state.commonViewState.dataLoadState
  val couponsLoadState = couponsViewState?.commonViewState?.dataLoadState
  // Both load states are compared by equality with Loading(false). If either the search or the
  // coupons matches, the spinner is shown.
  val showLoading = initialLoadState == LoadState.Loading(false) || couponsLoadState == LoadState.Loading(false)
  val showError = initialLoadState == LoadState.Failed || couponsLoadState == LoadState.Failed
  // The results branch depends only on refreshing, and the no-results branch needs refreshing and
  // isLoading together.
  val showSearchResults = refreshing
  val showNoResults = refreshing && isLoading

  // The first true case wins. Coupons at Loading(false) show the spinner even when the search
  // failed. Failed with refreshing true shows FailedState, while Failed with refreshing false
  // falls through to the remaining cases. With refreshing and isLoading both true, the no-results
  // branch draws the top ad and noResultsViewState. With refreshing true and isLoading false, the
  // results branch is drawn.
  when {
    showLoading -> SearchInitialLoading()
    showError && showSearchResults -> FailedState(result = state, couponsState = couponsViewState)
    showNoResults -> {
      AdPlacement(
        modifier = Modifier
          .padding(top = SwiftlySpacing.medium)
          .testTag(TestTag.SwiftlyAdImageHeroTop),
        state = firstSlotAdsViewState,
      )
      EmptyMessageOrError(modifier = Modifier.fillMaxSize(), state = state.noResultsViewState)
    }
    showSearchResults -> {
      // The results scroll inside their own column with a remembered scroll state. They are laid
      // out as the top ad, then coupons and products, then the bottom ad.
      Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        AdPlacement(
          modifier = Modifier
            .padding(top = SwiftlySpacing.medium)
            .testTag(TestTag.SwiftlyAdImageHeroTop),
          state = firstSlotAdsViewState,
        )

        SearchResultsLoadedContent(
          visibilitySpace = visibilitySpace,
          state = state,
          couponsViewState = couponsViewState,
        )

        // Only the bottom ad is placed inside the visibility-space provider; the top ad is not.
        CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
          AdPlacement(
            modifier = Modifier
              .padding(top = SwiftlySpacing.medium)
              .testTag(TestTag.SwiftlyAdImageHeroBottom),
            state = lastSlotAdsViewState,
          )
        }
      }
    }
  }
}

@Composable
private fun SearchTopBar(
  searchBarViewState: SwiftlySearchBarViewState,
  focusRequester: FocusRequester,
  focusState: MutableState<Boolean>,
) {
  // The requester is attached through the search bar's modifier, so requestFocus targets the bar.
  SwiftlySearchBar(searchBarViewState, Modifier.focusRequester(focusRequester))
  // Once the effect sets the flag to true, the branch leaves composition and never runs again,
  // even after recreation, because the flag is saved.
  if (!focusState.value) {
    // Request focus for the search bar only once; the saved flag prevents repeating it
    LaunchedEffect(focusRequester) {
      focusRequester.requestFocus()
      focusState.value = true
    }
  }
}

// The restart lambdas of app/bralevo/search (Java) redraw the screen's parts through these, under
// the names and in the argument order that they call.

internal fun invokeAdPlacement(changed: Int, composer: Composer, modifier: Modifier, state: AdsViewState): Any =
  JavaComposeBridge.restart(changed, composer) { AdPlacement(state, modifier) }

/**
 * Each wrapper takes changed and composer first, then the composable's own arguments, and runs the
 * body through JavaComposeBridge.restart.
 */
internal fun invokeEmptyMessageOrError(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyEmptyStateViewState): Any =
  JavaComposeBridge.restart(changed, composer) { EmptyMessageOrError(state, modifier) }

internal fun invokeFailedState(changed: Int, composer: Composer, result: SearchResultViewState, couponsState: CouponsListViewState?): Any =
  JavaComposeBridge.restart(changed, composer) { FailedState(result, couponsState) }

internal fun invokeHistorySection(changed: Int, composer: Composer, history: SearchHistoryResultViewState): Any =
  JavaComposeBridge.restart(changed, composer) { HistorySection(history) }

internal fun invokeSearchInitialLoading(changed: Int, composer: Composer): Any =
  JavaComposeBridge.restart(changed, composer) { SearchInitialLoading() }

/**
 * The arguments arrive as visibility space, state, coupons and are reordered to match
 * SearchResultsLoadedContent's parameter order.
 */
internal fun invokeSearchResultsLoadedContent(changed: Int, composer: Composer, visibilitySpace: VisibilitySpace, state: SearchResultViewState, couponsViewState: CouponsListViewState?): Any =
  JavaComposeBridge.restart(changed, composer) { SearchResultsLoadedContent(couponsViewState, state, visibilitySpace) }

/**
 * The arguments arrive in reverse of SearchTopBar's parameter order and are passed back in its own
 * order.
 */
internal fun invokeSearchTopBar(changed: Int, composer: Composer, focusState: MutableState<Boolean>, focusRequester: FocusRequester, searchBarViewState: SwiftlySearchBarViewState): Any =
  JavaComposeBridge.restart(changed, composer) { SearchTopBar(searchBarViewState, focusRequester, focusState) }

// The content of the bottom ad's visibility-space provider, for app/daldavan's ListEmptyStateContent.
internal fun invokeBottomAdPlacement(state: AdsViewState, composer: Composer, changed: Int): Any =
  JavaComposeBridge.restart(changed, composer) {
    // The same padding and bottom test tag as the bottom slot in SearchScreenContent give this
    // path an identical placement.
    AdPlacement(
      modifier = Modifier
        .padding(top = SwiftlySpacing.medium)
        .testTag(TestTag.SwiftlyAdImageHeroBottom),
      state = state,
    )
  }
