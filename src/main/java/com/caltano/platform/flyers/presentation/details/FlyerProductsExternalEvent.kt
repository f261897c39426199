/*
 * Defines the flyer-product actions passed outward as ExternalEvent values. Unlike the coupon
 * events it has no sign-in case, and a product tap carries the product ID.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

public sealed class FlyerProductsExternalEvent : ExternalEvent {

    public data object DidClickSignUp : FlyerProductsExternalEvent()

    public data class DidClickProduct(val productId: String) : FlyerProductsExternalEvent()

    /**
     * Holds the same three ad fields as the coupon ad event.
     */
    public data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : FlyerProductsExternalEvent()
}
