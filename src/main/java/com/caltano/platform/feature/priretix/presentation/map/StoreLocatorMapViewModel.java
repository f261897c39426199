/*
 * Fixes the store locator map view model to ScreenViewModel with its arguments, intent, view state
 * and external event types.
 */
package com.caltano.platform.feature.priretix.presentation.map;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface StoreLocatorMapViewModel extends ScreenViewModel<StoreLocatorMapArguments, StoreLocatorMapIntent, StoreLocatorMapViewState, StoreLocatorMapExternalEvent> {
}
