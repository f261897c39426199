package com.caltano.platform.flyers.presentation.allcoupons;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Intents are typed only as the base type; the coupon list runs in the child list view model.
 */
public interface ViewAllCouponsViewModel extends ScreenViewModel<ViewAllCouponsArguments, Intent, ViewAllCouponsViewState, ExternalEvent> {
    @NotNull
    CouponsListViewModel getCouponsListViewModel();
}
