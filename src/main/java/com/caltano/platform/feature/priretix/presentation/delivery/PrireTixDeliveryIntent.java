/*
 * Common supertype that ties the delivery intents to the framework Intent contract.
 */
package com.caltano.platform.feature.priretix.presentation.delivery;

import com.caltano.platform.framework.mvi.Intent;

public abstract class PrireTixDeliveryIntent implements Intent {
}
