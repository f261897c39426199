/*
 * Defines the events the flyer screen sends outward: sign-in and sign-up clicks carry no data,
 * while page, product, coupon and ad clicks carry the ids or action details needed to handle them.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class SwiftlyFlyerScreenExternalEvent : ExternalEvent {
    data object DidClickSignIn : SwiftlyFlyerScreenExternalEvent()
    data object DidClickSignUp : SwiftlyFlyerScreenExternalEvent()

    /**
     * Gives the page index and total page count along with its store and flyer ids.
     */
    data class DidClickFlyerPage(
        val storeId: String,
        val flyerId: String,
        val pageIndex: Int,
        val totalPages: Int
    ) : SwiftlyFlyerScreenExternalEvent()

    data class DidClickProduct(
        val productId: String
    ) : SwiftlyFlyerScreenExternalEvent()

    data class DidClickCoupon(
        val couponId: String
    ) : SwiftlyFlyerScreenExternalEvent()

    data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : SwiftlyFlyerScreenExternalEvent()
}
