package com.caltano.platform.feature.products.presentation.model

/**
 * Why a displayed product has no price: pricing is turned off, no store is selected, or any other
 * reason, shown as unavailable.
 */
public enum class DisplayedPricingError {
    DisabledPricing,
    StoreNotSelected,
    Unavailable,
}
