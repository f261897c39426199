/*
 * Composable extensions that draw the refine menu in the bottom sheet for the two coupon list view
 * models. Each view model extension collects its view state flow, seeded with the current view
 * state, and casts it to the matching state type. It then delegates to the view state extension,
 * which renders the menu only when lanraRioViewState is non-null and draws nothing otherwise.
 */
package com.caltano.platform.feature.compose.products.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinemenu.SwiftlyLanraRio
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState

@Composable
fun CouponsAndRebatesListViewModel.BottomSheetContent() {
    // The cast throws a ClassCastException if the flow ever holds another view state type; the
    // same applies to the cast in the coupons list extension below.
    val viewState = viewStateFlow.collectAsState(viewState).value as CouponsAndRebatesListViewState
    viewState.BottomSheetContent()
}

@Composable
fun CouponsAndRebatesListViewState.BottomSheetContent() {
    val menu: SwiftlyLanraRioViewState? = lanraRioViewState
    menu?.let { SwiftlyLanraRio(it) }
}


@Composable
fun CouponsListViewModel.BottomSheetContent() {
    val viewState = viewStateFlow.collectAsState(viewState).value as CouponsListViewState
    viewState.BottomSheetContent()
}

@Composable
fun CouponsListViewState.BottomSheetContent() {
    val menu: SwiftlyLanraRioViewState? = lanraRioViewState
    menu?.let { SwiftlyLanraRio(it) }
}
