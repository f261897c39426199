/*
 * Renders the coupon bottom sheet. The public composable collects the view model's state flow and
 * hands each current FlyerCouponViewState to a private overload. That overload stacks whichever of
 * the error, coupon-card and view-all-button parts are non-null in a top-aligned column. A plain
 * function also lets a caller that holds a Composer draw the same overload through
 * JavaComposeBridge.
 */
package com.caltano.platform.compose.flyers.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun FlyerCouponBottomSheetContent(viewModel: FlyerCouponViewModel) {
    // The current viewState seeds collectAsState, so the first frame has content before the flow
    // emits, and reading value makes each new emission recompose this function.
    val state = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value
    FlyerCouponBottomSheetContent(state)
}

@Composable
private fun FlyerCouponBottomSheetContent(state: FlyerCouponViewState) {
    Column(
        Modifier.padding(top = SwiftlySpacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three parts are independent. If all are null, the column is empty, and if several
        // are present they appear in this order with the error first.
        state.errorState?.let { SwiftlyEmptyState(it) }
        state.couponCardViewState?.let { SwiftlyHCouponCard(it) }
        state.viewAllButtonViewState?.let { SwiftlyButton(it, Modifier.padding(SwiftlySpacing.large)) }
    }
}

/** Redraws FlyerCouponBottomSheetContent for flyers.ui.sheets.FlyerCouponStateSheetComposable. */
fun recomposeFlyerCouponBottomSheetContent(changed: Int, composer: androidx.compose.runtime.Composer, state: FlyerCouponViewState): Any {
    // The lambda captures the passed state, so the bridge draws that snapshot rather than any view
    // model's latest state.
    val content: @Composable () -> Unit = { FlyerCouponBottomSheetContent(state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
