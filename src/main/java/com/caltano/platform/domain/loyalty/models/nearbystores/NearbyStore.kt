/*
 * Holds a store's id, location, distance and name, all as strings.
 */
package com.caltano.platform.domain.loyalty.models.nearbystores

data class NearbyStore(
    val storeId: String,
    val storeLocation: String,
    val storeDistance: String,
    val storeName: String
)
