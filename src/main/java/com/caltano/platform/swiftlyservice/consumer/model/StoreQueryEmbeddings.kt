package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Embedded container within a HAL response for store search results.
 */
@Serializable
public data class StoreQueryEmbeddings(
    val matches: List<StoreValue>
)
