package com.caltano.platform.flyers.presentation.allproducts;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Screen contract for the all-products view; intents are typed only as the base type.
 */
public interface ViewAllProductsViewModel extends ScreenViewModel<ViewAllProductsArguments, Intent, ViewAllProductsViewState, ViewAllProductsExternalEvent> {
}
