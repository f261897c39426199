/*
 * Serializable reply pairing a list of NearestStoreResponse entries with a normalizedAddress
 * string.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class NearestStoresResponse(val nearest: List<NearestStoreResponse>, val normalizedAddress: String)
