/*
 * Shows the store search bar in the caller's column and moves keyboard focus to it once. The
 * caller owns both the focus requester and the flag, and the effect below sets the flag after
 * requesting focus so later compositions skip it.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun ColumnScope.FulfillmentStoreSearchContent(
    focusRequester: FocusRequester,
    hasRequestedFocus: MutableState<Boolean>,
    state: FulfillmentStoreSearchScreenViewState
) {
    // The focusRequester modifier attaches the requester that the effect uses; calling
    // requestFocus on a requester attached to no node throws.
    SwiftlySearchBar(
        state = state.searchBarViewState,
        modifier = Modifier
            .padding(vertical = SwiftlySpacing.itemSpacing)
            .focusRequester(focusRequester)
            .testTag(TestTag.SwiftlySearchBarDefault)
    )
    // Focus the search bar only the first time it is shown
    if (hasRequestedFocus.value.not()) {
        LaunchedEffect(key1 = focusRequester) {
            focusRequester.requestFocus()
            // Setting the flag drops this branch on the next recomposition, which also removes the
            // effect from composition.
            hasRequestedFocus.value = true
        }
    }
}
