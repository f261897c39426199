/*
 * Screen view model contract for coupon details, typed on its arguments, intents, view state and
 * CouponDetailsExternalEvent. It also exposes three child view models: current store,
 * BraleVoViewModel and product component.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel;

import org.jetbrains.annotations.NotNull;

public interface CouponDetailsViewModel extends ScreenViewModel<CouponDetailsArguments, CouponDetailsIntent, CouponDetailsViewState, CouponDetailsExternalEvent> {
    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();

    @NotNull
    BraleVoViewModel getBraleVoViewModel();

    @NotNull
    ProductComponentViewModel getProductComponentViewModel();
}
