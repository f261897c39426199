/*
 * Defines the closed set of external events the PrireTix presentation layer can emit, all as
 * subtypes of ExternalEvent, so a `when` over them can be exhaustive. Object cases carry no data,
 * while the store search, map and store info cases carry the fulfillment method and whether to
 * show the flyers button.
 */
package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class PrireTixExternalEvent : ExternalEvent {
    data object DidClickHomeDeliveryAddress : PrireTixExternalEvent()

    data object DidAddNewDeliveryAddress : PrireTixExternalEvent()

    data object DidValidateButSmsCodeExpired : PrireTixExternalEvent()

    data object DidValidateButLoyaltyIdRequired : PrireTixExternalEvent()

    data class DidClickStoreSearch(
        val searchUserLocation: Boolean,
        val fulfillmentMethod: FulfillmentMethod,
        val showFlyersButton: Boolean
    ) : PrireTixExternalEvent()

    /**
     * Coordinates may be null, and searchAllStores defaults to false when a caller omits it.
     */
    data class DidTapMap(
        val coordinates: SwiftlyLatLong?,
        val fulfillmentMethod: FulfillmentMethod,
        val showFlyersButton: Boolean,
        val searchAllStores: Boolean = false
    ) : PrireTixExternalEvent()

    /**
     * Only storeId is required to name the store; coordinates may be null.
     */
    data class DidTapStoreInfo(
        val storeId: String,
        val fulfillmentMethod: FulfillmentMethod,
        val coordinates: SwiftlyLatLong?,
        val showFlyersButton: Boolean
    ) : PrireTixExternalEvent()

    data object DidTapSignIn : PrireTixExternalEvent()

    data object DidSkip : PrireTixExternalEvent()

    data object DidSelectStoreInAppCardLoginFlow : PrireTixExternalEvent()
}
