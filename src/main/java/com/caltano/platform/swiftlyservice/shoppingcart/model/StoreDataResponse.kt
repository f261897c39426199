/*
 * Carries a single store title as a kotlinx.serialization-serializable value.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
public data class StoreDataResponse(
    val title: String,
)
