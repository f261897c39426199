package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * A store where a reward, rebate or challenge can be used, with its distance from the point asked
 * about.
 */
@Serializable
data class StoreLocationDto(
    val bannerStoreId: String,
    val name: String,
    val address1: String,
    val address2: String? = null,
    val distance: String,
)
