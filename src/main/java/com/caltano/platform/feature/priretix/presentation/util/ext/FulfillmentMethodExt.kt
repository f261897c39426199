package com.caltano.platform.feature.priretix.presentation.util.ext

import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

/**
 * Maps fulfillment methods from the UI to ways-to-shop search filters.
 */
public fun FulfillmentMethod.toWaysToShopSearchFilter(): String = when (this) {
    FulfillmentMethod.INSTORE -> "IN_STORE"
    FulfillmentMethod.DELIVERY -> "DELIVERY"
    // Pickup covers both pickup kinds as one comma-joined value:
    // "PICKUP_IN_STORE,PICKUP_CURBSIDE".
    FulfillmentMethod.PICKUP -> listOf(
        "PICKUP_IN_STORE",
        "PICKUP_CURBSIDE",
    ).joinToString(",")
}
