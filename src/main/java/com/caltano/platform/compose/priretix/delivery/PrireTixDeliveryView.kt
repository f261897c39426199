/*
 * Renders the delivery screen from a PrireTixDeliveryViewState. A top-level error replaces
 * everything; otherwise up to three sections are stacked into the caller's column: the
 * no-default-address prompt, then the default address card, then nearby stores. Each section draws
 * nothing when its state is null. The stores section has its own search error, which takes
 * precedence over its list. The plain functions at the end wrap sections in
 * JavaComposeBridge.restart so they can be invoked with an explicit Composer and changed flags.
 */
package com.caltano.platform.compose.priretix.delivery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCard
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultAddressViewState
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewState
import com.caltano.platform.feature.priretix.presentation.delivery.NoDefaultAddressViewState
import com.caltano.platform.feature.priretix.presentation.delivery.StoresInTheAreaViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun ColumnScope.PrireTixDeliveryView(
    viewState: PrireTixDeliveryViewState
) {
    // The let block returns the Box's Unit, which is non-null, so the run branch executes only
    // when deliveryErrorViewState is null. weight(1f) gives the box the column height left after
    // any siblings, and Center then places the empty state in the middle of that space.
    viewState.deliveryErrorViewState?.let { errorViewState ->
        Box(modifier = Modifier.weight(1f)) {
            SwiftlyEmptyState(
                state = errorViewState,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    } ?: run {
        // The call order fixes the vertical order. When the state carries both a prompt and an
        // address, both are shown: nothing here makes them exclusive.
        NoDefaultAddressSelected(viewState.noDefaultAddressSelected)

        DefaultAddress(viewState.defaultAddress)

        StoresInTheArea(viewState.storesInTheArea)
    }
}

@Composable
private fun DefaultAddress(
    viewState: DefaultAddressViewState?
) {
    viewState?.let { state ->
        SwiftlyText(
            viewState = state.title,
            modifier = Modifier.padding(
                start = SwiftlySpacing.medium,
                top = SwiftlySpacing.large,
                end = SwiftlySpacing.medium,
                bottom = SwiftlySpacing.medium,
            )
        )

        // Vertical padding is zero because the title's bottom padding already provides the gap
        // above the card.
        SwiftlyItemCard(
            state = state.addressCard,
            modifier = Modifier.padding(
                horizontal = SwiftlySpacing.medium,
                vertical = 0.dp
            )
        )
    }
}

@Composable
private fun NoDefaultAddressSelected(
    viewState: NoDefaultAddressViewState?
) {
    // A null state emits nothing, so the section takes no space rather than leaving an empty gap.
    viewState?.let { state ->
        SwiftlyText(
            viewState = state.message,
            modifier = Modifier.padding(SwiftlySpacing.medium)
        )
        SwiftlyButton(
            state = state.goToAddAddressButton,
            modifier = Modifier.padding(horizontal = SwiftlySpacing.medium)
        )
    }
}

@Composable
private fun ColumnScope.StoresInTheArea(
    viewState: StoresInTheAreaViewState?
) {
    // A non-null searchErrorViewState replaces the list entirely. weight(1f) with fillMaxSize lets
    // the centred empty state fill the remaining height of the column.
    viewState?.searchErrorViewState?.let { errorViewState ->
        Box(modifier = Modifier.weight(1f).fillMaxSize()) {
            SwiftlyEmptyState(
                state = errorViewState,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    } ?: run {
        // This is reached both when viewState is null and when it has no search error. The let
        // guard covers the null case, which draws nothing.
        viewState?.let {
            SwiftlyVerticalList(
                state = viewState.verticalListViewState,
                modifier = Modifier.padding(top = SwiftlySpacing.medium, bottom = SwiftlySpacing.small)
                    .testTag(TestTag.SwiftlyVerticalListResult),
            )
        }
    }
}

// Bridges under the names the Java restart lambdas (src/app/ui/priretix) call the sections by.
internal fun defaultAddressSection(changed: Int, composer: Composer, viewState: DefaultAddressViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { DefaultAddress(viewState) }

internal fun noDefaultAddressSection(changed: Int, composer: Composer, viewState: NoDefaultAddressViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { NoDefaultAddressSelected(viewState) }

// Bridges for the Java restart lambdas src/app/ui/priretix/PrireTixDeliveryContent and
// StoresInTheAreaContent, which hand over no column scope: each is drawn in a column of its own.
fun PrireTixDeliveryView(viewState: PrireTixDeliveryViewState, composer: Composer, changed: Int): Any =
    JavaComposeBridge.restart(changed, composer) { androidx.compose.foundation.layout.Column { PrireTixDeliveryView(viewState) } }

/**
 * StoresInTheArea needs a ColumnScope for its weight modifier, so a fresh Column supplies one. As
 * a result, weight(1f) splits only this new column's height, not that of any enclosing layout.
 */
internal fun storesInTheAreaSection(changed: Int, composer: Composer, viewState: StoresInTheAreaViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { androidx.compose.foundation.layout.Column { StoresInTheArea(viewState) } }
