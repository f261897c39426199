/*
 * Shows the in-store part of a column: an empty state centred in the remaining height when an
 * error state is present, or else a search bar, a current-location button and an optional
 * nearby-stores list. The nearby-stores list is drawn by a private composable, and
 * recomposeStoresInTheArea re-runs that same composable through JavaComposeBridge.restart.
 */
package com.caltano.platform.compose.priretix.instore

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
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewState
import com.caltano.platform.feature.priretix.presentation.instore.StoresInTheAreaViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun ColumnScope.PrireTixInStoreView(state: PrireTixInStoreViewState) {
    // Copying the property into a local lets the null check below smart-cast it, which reading the
    // property twice may not allow.
    val inStoreErrorViewState = state.inStoreErrorViewState
    if (inStoreErrorViewState != null) {
        // weight(1f) gives this Box all the column height the siblings leave, so Alignment.Center
        // puts the empty state in the middle of that space rather than at the top.
        Box(Modifier.weight(1f)) {
            SwiftlyEmptyState(
                modifier = Modifier.align(Alignment.Center),
                state = inStoreErrorViewState,
            )
        }
    } else {
        // Search bar, button and list stack in the column in this order, and only when there is no
        // error.
        SwiftlySearchBar(
            modifier = Modifier.padding(vertical = SwiftlySpacing.e),
            state = state.searchBarViewState,
        )

        SwiftlyButton(
            modifier = Modifier.padding(horizontal = SwiftlySpacing.e),
            state = state.currentLocationButtonViewState,
        )

        // The value may be null, and StoresInTheArea then draws nothing.
        StoresInTheArea(state.storesInTheArea)
    }
}

@Composable
private fun StoresInTheArea(state: StoresInTheAreaViewState?) {
    // A null state emits no list at all, so neither its padding nor its test tag appears.
    if (state == null) return

    // The test tag lets UI tests find the results list whatever its contents.
    SwiftlyVerticalList(
        modifier = Modifier
            .padding(top = SwiftlySpacing.e, bottom = SwiftlySpacing.c)
            .testTag(TestTag.SwiftlyVerticalListResult),
        state = state.verticalListViewState,
    )
}

// Bridge under the name the Java restart lambda (app/compose/screens) calls the store list by.
internal fun recomposeStoresInTheArea(changed: Int, composer: Composer, state: StoresInTheAreaViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { StoresInTheArea(state) }
