/*
 * Draws the store search screen as a full-height column. The upper area shows a store list or an
 * error state, picked from the result view model's content, and is followed by optional buttons.
 * The helpers extend ColumnScope so that they can use weight(1f).
 */
package com.caltano.platform.compose.priretix.storesearch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState
import com.caltano.platform.feature.priretix.presentation.storesearch.StoreSearchContentViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun PrireTixStoreSearchContent(
    screenViewState: FulfillmentStoreSearchScreenViewState,
    storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel
) {
    // Seeding collectAsState with the view model's current viewState means the first frame draws
    // real data before the flow emits, and each later emission recomposes this function.
    val resultViewState by storeSearchResultViewModel.viewStateFlow.collectAsState(storeSearchResultViewModel.viewState)

    Column(modifier = Modifier.fillMaxSize()) {
        // Content states other than a result or an error draw nothing, so the buttons move up to
        // the top of the column.
        when (val viewState = resultViewState.contentViewState) {
            is StoreSearchContentViewState.StoresResult -> StoresVerticalList(viewState)
            is StoreSearchContentViewState.Error -> Error(viewState.errorViewState)
            else -> Unit
        }

        // A null button state hides the shop button, which sits below the weighted content area
        // with a larger bottom padding.
        screenViewState.shopThisStoreButtonViewState?.let {
            SwiftlyButton(
                it,
                modifier =
                    Modifier.padding(
                        start = SwiftlySpacing.e,
                        top = SwiftlySpacing.c,
                        end = SwiftlySpacing.e,
                        bottom = SwiftlySpacing.g
                    )
            )
        }

        // Both conditions must hold: the result state asks for the button and the screen supplies
        // its state. If either fails, the button is hidden.
        if (resultViewState.showCurrentLocationButton) {
            screenViewState.currentLocationButtonViewState?.let { currentLocationButtonViewState ->
                SwiftlyButton(
                    state = currentLocationButtonViewState,
                    modifier = Modifier.padding(SwiftlySpacing.e)
                )
            }
        }
    }
}

@Composable
internal fun ColumnScope.StoresVerticalList(result: StoreSearchContentViewState.StoresResult) {
    // With weight(1f), the list takes the height left over after the buttons are measured, and
    // verticalScroll lets it scroll within that space.
    SwiftlyVerticalList(
        state = result.verticalListViewState,
        modifier =
            Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(SwiftlySpacing.c)
                .testTag(TestTag.SwiftlyVerticalListResult)
    )
}

@Composable
internal fun ColumnScope.Error(state: SwiftlyEmptyStateViewState) {
    // The Box uses the same weight and scroll as the list, so the empty state fills that region
    // and is centred in it.
    Box(
        modifier = Modifier.fillMaxSize().weight(1f).verticalScroll(rememberScrollState())
    ) {
        SwiftlyEmptyState(
            state = state,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
