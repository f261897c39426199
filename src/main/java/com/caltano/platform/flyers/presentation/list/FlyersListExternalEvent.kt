/*
 * Events the flyers list emits for outside handling: opening a flyer, the store locator, or an
 * ad's action.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class FlyersListExternalEvent : ExternalEvent {
    data class DidTapFlyer(
        val flyerId: String,
        val storeId: String,
    ) : FlyersListExternalEvent()

    /**
     * Same fields as DidTapFlyer, but storeId comes first, so positional construction must follow
     * this order.
     */
    data class DidTapStaticFlyer(
        val storeId: String,
        val flyerId: String,
    ) : FlyersListExternalEvent()

    data object DidPressStoreLocator : FlyersListExternalEvent()

    data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : FlyersListExternalEvent()

    data object DidGoBackFromStoreLocatorWithoutStore : FlyersListExternalEvent()
}
