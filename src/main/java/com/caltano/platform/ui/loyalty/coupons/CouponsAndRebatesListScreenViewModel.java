/*
 * A screen view model for coupons and rebates whose only intent type is the empty-state click. It
 * hands out the list view model that handles category changes.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface CouponsAndRebatesListScreenViewModel extends
        ScreenViewModel<CouponsAndRebatesListScreenArguments,
                CouponsAndRebatesListScreenIntent$OnEmptyStateButtonClicked,
                CouponsAndRebatesListScreenViewState,
                ExternalEvent
        > {
    @NotNull
    CouponsAndRebatesListViewModel getCouponsAndRebatesListViewModel();
}
