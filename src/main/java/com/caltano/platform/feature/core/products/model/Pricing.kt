/*
 * Holds either pricing data or a pricing error, never both at once.
 */
package com.caltano.platform.feature.core.products.model

sealed class Pricing {
    data class Data(val data: PricingData) : Pricing()
    data class Error(val error: PricingError) : Pricing()
}
