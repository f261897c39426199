/*
 * The coupons list view model contract, fixing CouponsListIntent as the intent type and
 * ExternalEvent for outgoing events.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface CouponsListViewModel extends MviViewModel<CouponsListArguments, CouponsListIntent, CouponsListViewState, ExternalEvent> {
}
