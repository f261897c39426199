/*
 * The list-level contract accepts only OnSelectedCategoryChanged intents, the same type the
 * Android wrapper fixes.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface CouponsAndRebatesListViewModel
extends MviViewModel<CouponsAndRebatesListArguments, CouponsAndRebatesListIntent.OnSelectedCategoryChanged, CouponsAndRebatesListViewState, ExternalEvent> {
}
