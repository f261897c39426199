/*
 * Renders the fulfillment screen. The parent view model's state picks one of three child views:
 * in-store, delivery or pickup. Each child view gets its state from its own view model's flow,
 * collected here. An empty-state error replaces the scrollable body and hides the confirm button.
 * Otherwise an optional segmented control sits above the chosen view, and a confirm button appears
 * below the scroll area when that child's state lists stores in the area.
 */
package com.caltano.platform.compose.priretix.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlysegmentedcontrol.SwiftlySegmentedControl
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.compose.priretix.delivery.PrireTixDeliveryView
import com.caltano.platform.compose.priretix.instore.PrireTixInStoreView
import com.caltano.platform.compose.priretix.pickup.PrireTixPickUpView
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

@Composable
fun PrireTixScreen(
    viewModel: PrireTixViewModel,
    viewState: PrireTixViewState,
) {
    val deliveryViewModel = viewModel.deliveryViewModel
    // Seeding collectAsState with the child's current viewState gives the first composition a
    // value before the flow emits. All three flows are collected whichever option is shown, so
    // each state is already current when the option changes.
    val deliveryViewState by deliveryViewModel.viewStateFlow.collectAsState(deliveryViewModel.viewState)

    val inStoreViewModel = viewModel.inStoreViewModel
    val inStoreViewState by inStoreViewModel.viewStateFlow.collectAsState(inStoreViewModel.viewState)

    val pickUpViewModel = viewModel.pickUpViewModel
    val pickUpViewState by pickUpViewModel.viewStateFlow.collectAsState(pickUpViewModel.viewState)

    val commonViewState = viewState.commonViewState
    val prireTixOption = viewState.prireTixOption
    val commonError = commonViewState.commonDisplayError

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the scroll area only the height left after the button, so the button
        // stays outside the scroll and visible.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f)
                .fillMaxSize(),
            verticalArrangement = if (commonError is CommonDisplayError.EmptyState) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (commonError is CommonDisplayError.EmptyState) {
                SwiftlyEmptyState(commonError.emptyStateViewState)
            } else {
                viewState.swiftlySegmentedControlViewState?.let { swiftlySegmentedControlViewState ->
                    SwiftlySegmentedControl(swiftlySegmentedControlViewState)
                }
                when (prireTixOption) {
                    // A null option is treated as still loading: the spinner shows and no button
                    // is offered.
                    null -> LoadingIndicator()
                    FulfillmentMethod.INSTORE -> PrireTixInStoreView(inStoreViewState)
                    FulfillmentMethod.DELIVERY -> PrireTixDeliveryView(deliveryViewState)
                    FulfillmentMethod.PICKUP -> PrireTixPickUpView(pickUpViewState)
                }
            }
        }

        // This repeats the empty-state test above, so no confirm action appears next to
        // empty-state content.
        if (commonError !is CommonDisplayError.EmptyState) {
            when (prireTixOption) {
                null -> {
                    // No button to display while loading...
                }
                // There are two null guards here: a missing storesInTheArea skips the call, and
                // ConfirmStoreButton then skips a missing button state.
                FulfillmentMethod.INSTORE -> inStoreViewState.storesInTheArea?.let {
                    ConfirmStoreButton(it.buttonViewState)
                }
                FulfillmentMethod.DELIVERY -> deliveryViewState.storesInTheArea?.let {
                    ConfirmStoreButton(it.buttonViewState)
                }
                FulfillmentMethod.PICKUP -> pickUpViewState.storesInTheArea?.let {
                    ConfirmStoreButton(it.buttonViewState)
                }
            }
        }
    }
}

@Composable
fun ConfirmStoreButton(buttonViewState: SwiftlyButtonViewState?) {
    // A null state draws nothing, so no empty padded strip is left under the content.
    if (buttonViewState != null) {
        Box(
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.c)
                .background(LocalSwiftlyColors.current.layoutSurfaceMid, RectangleShape),
        ) {
            SwiftlyButton(
                state = buttonViewState,
                modifier = Modifier
                    .padding(horizontal = SwiftlySpacing.e)
                    .padding(bottom = SwiftlySpacing.e),
            )
        }
    }
}

@Composable
private fun ColumnScope.LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize().weight(1f),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalSwiftlyColors.current.accentsPrimary,
        )
    }
}

/** Java-callable form of the screen's stateless default content, the loading indicator, for its restart lambda. */
fun PrireTixDefault(changed: Int, composer: androidx.compose.runtime.Composer): Any {
    // The Column supplies the ColumnScope receiver that LoadingIndicator needs, since it cannot be
    // called from a bare lambda.
    val content: @Composable () -> Unit = { Column { LoadingIndicator() } }
    // The composer and changed flags are passed on unchanged, so the bridge runs the lambda in the
    // caller's composition.
    return JavaComposeBridge.invoke(content, composer, changed)
}
