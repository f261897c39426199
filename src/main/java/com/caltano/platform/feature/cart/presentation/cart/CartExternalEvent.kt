/*
 * Lists the events the cart emits as the framework's ExternalEvent type. Data classes carry the
 * values a handler needs, such as a URL and title, a product id or a fulfillment method, while the
 * data objects carry nothing and compare equal by type alone.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

sealed class CartExternalEvent : ExternalEvent {
    data class DidClickCheckout(val url: String, val title: String) : CartExternalEvent()

    data object DidClickShoppingList : CartExternalEvent()

    data class DidTapCartItem(val productId: String) : CartExternalEvent()
    data object DidClickDismiss : CartExternalEvent()

    data object DidClickSignUp : CartExternalEvent()

    data class DidClickMarketplaceLinkOut(val url: String) : CartExternalEvent()

    data object DidClickStartShopping : CartExternalEvent()

    data object DidClickInStoreCoupons : CartExternalEvent()

    data object DidClickSuccessfulCheckoutToast : CartExternalEvent()

    /**
     * fulfillmentMethod is nullable, so this event can be sent without one and any handler must
     * accept that case.
     */
    data class DidGoToPrireTixScreen(
        val fulfillmentMethod: FulfillmentMethod?,
    ) : CartExternalEvent()

    data object DidClickSelectAStore : CartExternalEvent()
}
