/*
 * Immutable result of a store lookup: store summaries plus optional coordinates, with value-based
 * equals, hashCode and toString over both.
 */
package com.caltano.platform.domain.storelocator.model

import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public class GetStoresResultV2 {

  public val stores: List<StoreSummaryV2>
  public val coordinates: SwiftlyLatLong?
  public constructor(coordinates: SwiftlyLatLong?, stores: List<StoreSummaryV2>) {
    this.stores = stores
    this.coordinates = coordinates
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetStoresResultV2) return false
    if (stores != other.stores) return false
    if (coordinates != other.coordinates) return false
    return true
  }

  override fun hashCode(): Int {
    var result = stores.hashCode()
    // Null coordinates add 0, as Kotlin's nullable hashCode() returns 0 for null.
    result = result * 31 + coordinates.hashCode()
    return result
  }

  override fun toString(): String =
      "GetStoresResultV2(stores=$stores, coordinates=$coordinates)"
}
