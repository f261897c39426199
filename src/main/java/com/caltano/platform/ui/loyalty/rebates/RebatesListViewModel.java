/*
 * Declares the rebates list view model, whose external events are typed only as the general
 * ExternalEvent.
 */
package com.caltano.platform.ui.loyalty.rebates;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface RebatesListViewModel extends MviViewModel<RebatesListArguments, RebatesListIntent, RebatesListViewState, ExternalEvent> {
}
