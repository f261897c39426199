/*
 * Composable pieces of the shopping list search screen: a centered progress spinner for the first
 * load, a centered empty-state box for errors, a search bar that takes focus once on entering
 * composition, and a lazy-list item that shows either a result or its error. The search bar and
 * each result item read everything they show from their view state objects, and the only state
 * held here is the remembered focus requester.
 */
package com.caltano.platform.compose.shoppinglist.screen

import app.shoppinglist.ui.SearchResultsListComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
@Suppress("FunctionName")
internal fun SearchInitialLoading() {
  // Full width with centered content keeps the spinner horizontally centered, and the padding
  // applies on all sides.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(SwiftlySpacing.h),
    contentAlignment = Alignment.Center,
  ) {
    CircularProgressIndicator(
      color = LocalSwiftlyColors.current.accentsPrimary,
      modifier = Modifier.testTag(TestTag.CircularProgressIndicator),
    )
  }
}

@Composable
internal fun ShoppingListSearchError(state: SwiftlyEmptyStateViewState) {
  // Unlike the loading box, this one adds only vertical padding, so the empty state uses the full
  // width.
  Box(
    Modifier.fillMaxWidth().padding(vertical = SwiftlySpacing.h),
    contentAlignment = Alignment.Center,
  ) {
    SwiftlyEmptyState(state)
  }
}

@Composable
fun TopBarShoppingListSearch(viewState: ShoppingListSearchScreenViewState) {
  // Remembered so that recompositions keep the same requester that the search bar's modifier
  // holds.
  val requester = remember { FocusRequester() }
  // Focus the search bar once when it first appears.
  LaunchedEffect(Unit) {
    // The effect runs after the composition is applied, so the requester is already attached to
    // the search bar.
    requester.requestFocus()
  }
  SwiftlySearchBar(
    state = viewState.searchBarViewState,
    modifier =
      Modifier.focusRequester(
        requester,
      ),
  )
}

@Composable
fun LazyItemScope.ShoppingListSearchResultItem(
  state: ShoppingListSearchResultViewState,
  space: VisibilitySpace,
) {
  val errorState = state.errorState
  // A result with an error state shows the error box instead of its results.
  if (errorState == null) {
    // Content inside reads the given VisibilitySpace through LocalViewStateFake.
    CompositionLocalProvider(LocalViewStateFake provides space) {
      SearchResultsListComposable(state).invoke(currentComposer, 0)
    }
  } else {
    ShoppingListSearchError(errorState)
  }
}
