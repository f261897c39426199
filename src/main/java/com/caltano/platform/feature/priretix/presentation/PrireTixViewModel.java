/*
 * Declares the PrireTix screen view model, whose intent type is left as plain Object. It also
 * exposes the delivery, in-store and pick-up child view models, each annotated as non-null.
 */
package com.caltano.platform.feature.priretix.presentation;

import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel;
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel;
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface PrireTixViewModel extends ScreenViewModel<PrireTixArguments, Object, PrireTixViewState, PrireTixExternalEvent> {
    @NotNull
    PrireTixDeliveryViewModel getDeliveryViewModel();

    @NotNull
    PrireTixInStoreViewModel getInStoreViewModel();

    @NotNull
    PrireTixPickUpViewModel getPickUpViewModel();
}
