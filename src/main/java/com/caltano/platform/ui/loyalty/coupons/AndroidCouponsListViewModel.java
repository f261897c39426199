/*
 * Adapts a framework MviViewModel to the coupons list contract by wrapping it in
 * MviViewModelWrapper, with CouponsListIntent as the accepted intent type.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidCouponsListViewModel
extends MviViewModelWrapper<CouponsListArguments, CouponsListIntent, CouponsListViewState, ExternalEvent>
implements CouponsListViewModel {
    public AndroidCouponsListViewModel(MviViewModel composition) {
        super(composition);
    }
}
