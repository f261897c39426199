/*
 * Common base type for this screen's external events, plugged into its view model's event type
 * parameter.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class UpdateShopperAccountExternalEvent implements ExternalEvent {

}
