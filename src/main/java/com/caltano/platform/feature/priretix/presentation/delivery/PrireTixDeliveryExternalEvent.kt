/*
 * Defines the taps the PrireTix delivery view reports outward as ExternalEvents: exploring
 * pick-up, choosing or adding a delivery address, shopping a store, and opening store info or a
 * map.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public sealed class PrireTixDeliveryExternalEvent : ExternalEvent {

  /**
   * Taps without data are data objects with fixed toString text, so logs show only the event name.
   */
  public data object DidTapExplorePickUp : PrireTixDeliveryExternalEvent() {
    override fun toString(): String = "DidTapExplorePickUp"
  }

  public data object DidTapHomeDeliveryAddress : PrireTixDeliveryExternalEvent() {
    override fun toString(): String = "DidTapHomeDeliveryAddress"
  }

  public data object DidTapAddNewDeliveryAddress : PrireTixDeliveryExternalEvent() {
    override fun toString(): String = "DidTapAddNewDeliveryAddress"
  }

  public data class DidTapShopThisStore(
    val storeId: String,
  ) : PrireTixDeliveryExternalEvent()

  /**
   * Coordinates may be null, but a storeId is always required.
   */
  public data class DidTapStoreInfo(
    val coordinates: SwiftlyLatLong?,
    val storeId: String,
  ) : PrireTixDeliveryExternalEvent()

  public data class DidTapMap(
    val coordinates: SwiftlyLatLong?,
  ) : PrireTixDeliveryExternalEvent()
}
