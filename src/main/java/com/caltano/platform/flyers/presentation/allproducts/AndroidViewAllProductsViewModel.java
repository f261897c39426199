package com.caltano.platform.flyers.presentation.allproducts;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Adapts the shared MVI view model to ViewAllProductsViewModel; the intent type is Object, so no
 * intent class narrows what callers send.
 */
public final class AndroidViewAllProductsViewModel extends MviViewModelWrapper<
        ViewAllProductsArguments,
        Object,
        ViewAllProductsViewState,
        ViewAllProductsExternalEvent> implements ViewAllProductsViewModel {

    public AndroidViewAllProductsViewModel(
            MviViewModel<ViewAllProductsArguments, Object, ViewAllProductsViewState, ViewAllProductsExternalEvent> viewModel
    ) {
        super(viewModel);
    }
}
