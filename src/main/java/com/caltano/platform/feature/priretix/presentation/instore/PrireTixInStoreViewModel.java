/*
 * Fixes the in-store view model to ScreenViewModel with its arguments, intent, view state and
 * external event types.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface PrireTixInStoreViewModel extends ScreenViewModel<PrireTixInStoreArguments, PrireTixInStoreIntent, PrireTixInStoreViewState, PrireTixInStoreExternalEvent> {
}
