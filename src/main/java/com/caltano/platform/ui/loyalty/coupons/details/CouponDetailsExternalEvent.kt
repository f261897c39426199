/*
 * Defines the closed set of ExternalEvent values that the coupon details code can emit, each
 * carrying only the data its handler needs. Because the hierarchy is sealed, any exhaustive when
 * over it must be updated whenever a subtype is added.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

sealed class CouponDetailsExternalEvent : ExternalEvent {
    data object DidPressScanButton : CouponDetailsExternalEvent()
    /**
     * categoryId is nullable, so handlers must cope with a press that has no category.
     */
    data class DidPressCategoryButton(val categoryId: String?) : CouponDetailsExternalEvent()
    data object DidPressStoreSelector : CouponDetailsExternalEvent()
    data object DidClickSignUp : CouponDetailsExternalEvent()

    @Serializable
    data object DidClickSignIn : CouponDetailsExternalEvent()

    @Serializable
    data class DidPressTermsAndConditionsUrl(val url: String) : CouponDetailsExternalEvent()

    /**
     * For this annotation to compile, OfferData must itself be serializable.
     */
    @Serializable
    data class RebateDetailsDidPressBraleVo(var offerData: OfferData) : CouponDetailsExternalEvent()

    @Serializable
    data object RebateDetailsAuthorizationRequired : CouponDetailsExternalEvent()

    @Serializable
    data class RebateDetailsDidPressContactSupport(
        val email: String,
        val subject: String,
        val body: String
    ) : CouponDetailsExternalEvent()

    @Serializable
    data class DidPressRebateDetailsContactSupportFileClaim(val offerId: String) : CouponDetailsExternalEvent()

    data class DidPressCashBackButton(val ffCashOutMethodsEnabled: Boolean) : CouponDetailsExternalEvent()

    data class DidClickProduct(val productId: String) : CouponDetailsExternalEvent()
}
