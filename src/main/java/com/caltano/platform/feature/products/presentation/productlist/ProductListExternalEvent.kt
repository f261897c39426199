/*
 * Defines the events the product list reports outward: a sign-up tap, and a product tap carrying
 * that product's id.
 */
package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ProductListExternalEvent : ExternalEvent {
    data object DidClickSignUp: ProductListExternalEvent()

    data class DidClickProductListItem(val productId: String): ProductListExternalEvent()
}
