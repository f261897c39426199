package com.caltano.platform.compose.loyalty.coupons.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinemenu.SwiftlyLanraRio
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState

@Composable
public fun CouponsAndRebatesListViewModel.BottomSheetContent() {
    // Collects viewStateFlow as Compose state, seeded with the current viewState so the first
    // frame has content before any emission; each emission recomposes and delegates to the view
    // state's own BottomSheetContent.
    viewStateFlow.collectAsState(viewState).value.BottomSheetContent()
}

@Composable
public fun CouponsAndRebatesListViewState.BottomSheetContent() {
    // A null lanraRioViewState renders nothing, leaving the sheet empty.
    lanraRioViewState?.let { viewState -> SwiftlyLanraRio(viewState) }
}


@Composable
public fun CouponsListViewModel.BottomSheetContent() {
    // Same collection as the coupons-and-rebates variant, delegating to
    // CouponsListViewState.BottomSheetContent below.
    viewStateFlow.collectAsState(viewState).value.BottomSheetContent()
}

@Composable
public fun CouponsListViewState.BottomSheetContent() {
    // Renders the sheet only while lanraRioViewState is non-null.
    lanraRioViewState?.let { viewState -> SwiftlyLanraRio(viewState) }
}
