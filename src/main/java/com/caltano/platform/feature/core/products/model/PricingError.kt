package com.caltano.platform.feature.core.products.model

/**
 * Why a product shows no price: pricing is turned off, no store is selected, the product is not
 * sold at the selected store, or its price is unavailable.
 */
public enum class PricingError {
    DisabledPricing,
    StoreNotSelected,
    UnavailableAtStore,
    Unavailable,
}
