package com.caltano.platform.feature.priretix.presentation.pickup;

import com.caltano.platform.framework.mvi.Intent;

/**
 * Base type of the intents accepted by PrireTixPickUpViewModel.
 */
public abstract class PrireTixPickUpIntent implements Intent {
}
