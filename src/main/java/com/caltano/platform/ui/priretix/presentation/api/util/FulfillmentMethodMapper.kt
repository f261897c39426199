/*
 * Maps the app's FulfillmentMethod and the domain WaysToShop options to each other and to
 * analytics labels. Both pickup variants collapse to one Pickup method or label.
 * toAvailableWayToShop goes from method to option and falls back to InStore whenever the requested
 * method isn't offered.
 */
package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

internal fun FulfillmentMethod?.toAnalyticsEventValue(): String {
    return when (this) {
        FulfillmentMethod.INSTORE -> "In-Store"
        FulfillmentMethod.DELIVERY -> "Delivery"
        FulfillmentMethod.PICKUP -> "Pickup"
        null -> ""
    }
}

internal fun WaysToShop?.toAnalyticsEventValue(): String {
    return when (this) {
        WaysToShop.InStore -> "In-Store"
        WaysToShop.Delivery -> "Delivery"
        WaysToShop.PickupInStore, WaysToShop.PickupCurbside -> "Pickup"
        null, WaysToShop.Unknown -> ""
    }
}

private fun List<WaysToShop>.getPickupOptions(): List<WaysToShop> {
    return this.filter { it == WaysToShop.PickupInStore || it == WaysToShop.PickupCurbside }
}

internal fun FulfillmentMethod.toAvailableWayToShop(
    availableWaysToShop: List<WaysToShop>?,
): WaysToShop {
    // A null or empty list means no options are known, so InStore is returned whatever the method
    // is.
    if (availableWaysToShop.isNullOrEmpty()) return WaysToShop.InStore
    return when (this) {
        FulfillmentMethod.INSTORE -> WaysToShop.InStore
        FulfillmentMethod.DELIVERY -> {
            WaysToShop.Delivery.takeIf { availableWaysToShop.contains(it) }
                ?: WaysToShop.InStore
        }
        FulfillmentMethod.PICKUP -> {
            // For example, if only PickupCurbside is offered, the result is PickupCurbside. If
            // both pickup kinds are offered, PickupInStore is chosen. If neither is offered, the
            // result is InStore.
            when (availableWaysToShop.getPickupOptions().size) {
                0 -> WaysToShop.InStore
                1 -> availableWaysToShop.getPickupOptions().first()
                else -> WaysToShop.PickupInStore
            }
        }
    }
}

internal fun WaysToShop?.toFulfillmentMethod(): FulfillmentMethod? {
    return when (this) {
        WaysToShop.InStore -> FulfillmentMethod.INSTORE
        WaysToShop.Delivery -> FulfillmentMethod.DELIVERY
        WaysToShop.PickupInStore, WaysToShop.PickupCurbside -> FulfillmentMethod.PICKUP
        // Unknown and null both give null, so a caller can't tell them apart from the result.
        null, WaysToShop.Unknown -> null
    }
}
