/*
 * Carries the inputs the product details screen opens with: which product, whether the store
 * locator is on, and screen attributes.
 */
package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.Arguments

data class ProductDetailsScreenArguments(
    /**
     * ID of a Product
     */
    val productId: String,
    val storeLocatorEnabled: Boolean,
    val screenAttributes: Map<String, String>
) : Arguments
