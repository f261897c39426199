package com.caltano.platform.feature.core.products.model

/**
 * How a product's price is laid out: a new price, a promotion, the regular price, a new price
 * stacked with a promotion, text only, or no price available.
 */
public enum class PricingTemplate {
    NewPrice,
    OnPromo,
    RegPrice,
    StackedNewPrice,
    Text,
    Unavailable,
}
