/*
 * Binds the store-details screen view model to its argument, intent, view-state and external-event
 * types.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface StoreDetailsViewModelV2 extends ScreenViewModel<StoreDetailsArgumentsV2, StoreDetailsIntentV2, StoreDetailsViewStateV2, StoreDetailsExternalEventV2> {
}
