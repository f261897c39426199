/*
 * Fixes the delivery view model to MviViewModel with its arguments, intent, view state and
 * external event types.
 */
package com.caltano.platform.feature.priretix.presentation.delivery;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface PrireTixDeliveryViewModel extends MviViewModel<PrireTixDeliveryArguments, PrireTixDeliveryIntent, PrireTixDeliveryViewState, PrireTixDeliveryExternalEvent> {
}
