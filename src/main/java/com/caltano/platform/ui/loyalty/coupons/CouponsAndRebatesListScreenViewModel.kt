/*
 * The intent type is narrowed to OnEmptyStateButtonClicked, so this view model accepts only that
 * intent. It exposes the list's own view model and emits plain ExternalEvents.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel

interface CouponsAndRebatesListScreenViewModel : ScreenViewModel<CouponsAndRebatesListScreenArguments, CouponsAndRebatesListScreenIntent.OnEmptyStateButtonClicked, CouponsAndRebatesListScreenViewState, ExternalEvent> {
    val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel
}
