/*
 * Common supertype that ties the in-store intents to the framework Intent contract.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import com.caltano.platform.framework.mvi.Intent;

public abstract class PrireTixInStoreIntent implements Intent {
}
