/*
 * Types the products view model so that OnRefresh is its only accepted intent type.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface FlyerProductsViewModel extends MviViewModel<FlyerProductsArguments, FlyerProductsIntent.OnRefresh, FlyerProductsViewState, FlyerProductsExternalEvent> {
}
