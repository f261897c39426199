/*
 * Carries what opens the store locator map: optional start coordinates and fulfillment method,
 * with flags that default to showing the flyers button and not searching all stores.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

public data class StoreLocatorMapArguments(
    public val latitude: Double?,
    public val longitude: Double?,
    public val fulfillmentMethod: FulfillmentMethod?,
    public val showFlyersButton: Boolean = true,
    public val searchAllStores: Boolean = false,
) : Arguments
