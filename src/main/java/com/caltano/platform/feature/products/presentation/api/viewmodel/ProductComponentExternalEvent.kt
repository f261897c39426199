/*
 * Outward events from a product component: a card tap with the product id and its list position,
 * an add-to-list action, and a sign-up click.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class ProductComponentExternalEvent : ExternalEvent {
    public data class DidTapProductCard(val productId: String, val productPosition: Int) : ProductComponentExternalEvent()
    public data class DidAddProductToList(val productId: String) : ProductComponentExternalEvent()
    public data object DidClickSignUp : ProductComponentExternalEvent()
}
