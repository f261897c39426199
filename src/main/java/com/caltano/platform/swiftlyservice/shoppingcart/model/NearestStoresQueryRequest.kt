/*
 * Serializable request holding the single address string used to query nearest stores.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class NearestStoresQueryRequest(val address: String)
