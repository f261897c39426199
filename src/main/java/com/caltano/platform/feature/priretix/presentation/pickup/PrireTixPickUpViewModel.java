/*
 * Ties the MVI view model to the pick-up screen's argument, intent, view state and external event
 * types.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface PrireTixPickUpViewModel
        extends MviViewModel<PrireTixPickUpArguments, PrireTixPickUpIntent, PrireTixPickUpViewState, PrireTixPickUpExternalEvent> {
}
