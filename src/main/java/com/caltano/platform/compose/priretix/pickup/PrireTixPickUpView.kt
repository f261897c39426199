/*
 * Draws the pick-up store picker inside a caller's column. When an error state is present, it
 * replaces the whole view with a centred empty state that fills the remaining height. Otherwise a
 * search bar, a current-location button and an optional list of nearby stores are stacked. Two
 * bridge functions expose the list and the whole view to Java-side restart lambdas through
 * JavaComposeBridge.restart. The second bridge wraps the view in its own Column, since no column
 * scope is handed over.
 */
package com.caltano.platform.compose.priretix.pickup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewState
import com.caltano.platform.feature.priretix.presentation.pickup.PickUpStoresInTheAreaViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun ColumnScope.PrireTixPickUpView(
    viewState: PrireTixPickUpViewState,
) {
    // An error state wins over everything else: the empty state sits centred in a Box whose
    // weight(1f) takes the column's leftover height, which is why this view needs ColumnScope.
    viewState.pickUpErrorViewState?.let {
        Box(Modifier.weight(1f)) {
            SwiftlyEmptyState(
                state = it,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    } ?: run {
        SwiftlySearchBar(
            modifier = Modifier.padding(vertical = SwiftlySpacing.sectionSpacing),
            state = viewState.searchBarViewState
        )
        SwiftlyButton(
            state = viewState.currentLocationButtonViewState,
            modifier = Modifier.padding(horizontal = SwiftlySpacing.sectionSpacing),
        )
        // A null stores state draws nothing, leaving only the search bar and the button.
        StoresInTheArea(state = viewState.storesInTheArea)
    }
}

@Composable
private fun StoresInTheArea(
    state: PickUpStoresInTheAreaViewState?
) {
    state?.let {
        // Tagged so that tests can look up the result list.
        SwiftlyVerticalList(
            state = state.verticalListViewState,
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.itemSpacing)
                .testTag(TestTag.SwiftlyVerticalListResult),
        )
    }
}

// Bridge under the name the Java restart lambda (app/velronex/PickUpStoresContent) calls the list by.
internal fun StoresInTheAreaEntry(changed: Int, composer: Composer, state: PickUpStoresInTheAreaViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { StoresInTheArea(state) }

// Bridge for the Java restart lambda app/velronex/VelroNexContent, which hands over no column scope:
// the view is drawn in a column of its own.
fun PrireTixPickUpView(viewState: PrireTixPickUpViewState, composer: Composer, changed: Int): Any =
    JavaComposeBridge.restart(changed, composer) { androidx.compose.foundation.layout.Column { PrireTixPickUpView(viewState) } }
