package com.caltano.platform.flyers.presentation.allproducts;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Screen contract for the all-products view; intents are typed only as Object.
 */
public interface ViewAllProductsViewModel extends ScreenViewModel<
        ViewAllProductsArguments,
        Object,
        ViewAllProductsViewState,
        ViewAllProductsExternalEvent> {
}
