package com.caltano.platform.flyers.presentation.allproducts;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Adapts the shared MVI view model to ViewAllProductsViewModel; the intent type is the base type, so no
 * intent class narrows what callers send.
 */
public final class AndroidViewAllProductsViewModel extends MviViewModelWrapper<ViewAllProductsArguments, Intent, ViewAllProductsViewState, ViewAllProductsExternalEvent> implements ViewAllProductsViewModel {

    public AndroidViewAllProductsViewModel(
            MviViewModel<ViewAllProductsArguments, Intent, ViewAllProductsViewState, ViewAllProductsExternalEvent> viewModel
    ) {
        super(viewModel);
    }
}
