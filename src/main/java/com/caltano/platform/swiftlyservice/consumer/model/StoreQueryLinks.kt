package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Query and more links returned from a HAL search query.
 */
@Serializable
public data class StoreQueryLinks(
    val query: HalLink,
    val more: HalLink
)
