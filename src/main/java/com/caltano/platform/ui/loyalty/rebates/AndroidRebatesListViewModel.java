/*
 * Android implementation of the rebates list view model that wraps another MVI view model.
 */
package com.caltano.platform.ui.loyalty.rebates;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidRebatesListViewModel extends MviViewModelWrapper<RebatesListArguments, RebatesListIntent, RebatesListViewState, ExternalEvent> implements RebatesListViewModel {
    public AndroidRebatesListViewModel(MviViewModel viewModel) {
        // The class adds no members of its own, and the given view model goes straight to the
        // wrapper base.
        super(viewModel);
    }
}
