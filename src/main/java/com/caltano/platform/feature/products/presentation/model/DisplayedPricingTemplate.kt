package com.caltano.platform.feature.products.presentation.model

/**
 * The layout a displayed price is shown in: one for each domain pricing template, plus the
 * StoreNotSelected prompt.
 */
public enum class DisplayedPricingTemplate {
    NewPrice,
    OnPromo,
    RegPrice,
    StackedNewPrice,
    StoreNotSelected,
    Text,
}
