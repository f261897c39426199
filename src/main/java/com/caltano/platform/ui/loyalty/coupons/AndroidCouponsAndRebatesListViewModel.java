/*
 * Adapts a framework MviViewModel to the coupons-and-rebates list contract by handing it to
 * MviViewModelWrapper, whose type arguments restrict intents to OnSelectedCategoryChanged.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidCouponsAndRebatesListViewModel
extends MviViewModelWrapper<CouponsAndRebatesListArguments, CouponsAndRebatesListIntent.OnSelectedCategoryChanged, CouponsAndRebatesListViewState, ExternalEvent>
implements CouponsAndRebatesListViewModel {
    public AndroidCouponsAndRebatesListViewModel(MviViewModel composition) {
        super(composition);
    }
}
