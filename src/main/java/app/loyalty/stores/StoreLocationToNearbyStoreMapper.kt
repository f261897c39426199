/*
 * Converts store location DTOs to NearbyStore models, one per DTO and in the same order.
 */
package app.loyalty.stores

import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto

internal fun toNearbyStores(stores: List<StoreLocationDto>): List<NearbyStore> =
  stores.map { it.toNearbyStore() }

/**
 * A null address2 adds nothing; otherwise a space joins it, so "1 Main" and "Apt 4" give "1 Main
 * Apt 4".
 */
internal fun StoreLocationDto.toNearbyStore(): NearbyStore =
  NearbyStore(
    storeId = bannerStoreId,
    storeLocation = address1 + address2?.let { " $it" }.orEmpty(),
    storeDistance = distance,
    storeName = name,
  )
