/*
 * Serializable pairing of a store with its distance, id and delivery-region flag.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * inDeliveryRegion falls back to null when the input omits it.
 */
@Serializable
data class NearestStoreResponse(
    val distanceInMiles: String,
    val storeId: String,
    val store: StoreDataResponse,
    val inDeliveryRegion: Boolean? = null
)
