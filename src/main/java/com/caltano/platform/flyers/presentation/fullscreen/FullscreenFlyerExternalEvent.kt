/*
 * Declares the sealed set of events the fullscreen flyer screen sends outward; because the class
 * is sealed, a when over these events can cover every case.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class FullscreenFlyerExternalEvent : ExternalEvent {
    data object DidClickSignIn : FullscreenFlyerExternalEvent()
    data object DidClickSignUp : FullscreenFlyerExternalEvent()
    data class DidTapUrl(val url: String) : FullscreenFlyerExternalEvent()
    data class DidTapCoupon(val couponId: String) : FullscreenFlyerExternalEvent()
    /**
     * Carries the store id together with the upcs list in one event; an empty list is not rejected
     * here.
     */
    data class DidTapViewAllProducts(val upcs: List<String>, val storeId: String) : FullscreenFlyerExternalEvent()
    data class DidTapViewAllCoupons(val couponIds: List<String>) : FullscreenFlyerExternalEvent()
}
