/*
 * Declares the nearby stores screen view model, which is generic over its argument type and emits
 * only the pressed-nearby-store external event.
 */
package com.caltano.platform.ui.loyalty.nearbystores;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface NearbyStoresViewModel<Args extends NearbyStoresArguments> extends ScreenViewModel<Args, NearbyStoresIntent, NearbyStoresViewState, NearbyStoresExternalEvent.DidPressNearbyStore> {
}
